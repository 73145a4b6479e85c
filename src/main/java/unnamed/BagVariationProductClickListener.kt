/*
 * Reports a tapped variation in the bag's variation popup, with its row position, to the adapter's
 * content listener.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.Variation
import com.tallaro.th.ui.bags.bagPopup.BagVariationProductAdapter
import com.tallaro.th.ui.bags.bagPopup.BagVariationProductViewHolder

internal class BagVariationProductClickListener(
    private val listener: BagVariationProductAdapter.ContentListener,
    private val viewHolder: BagVariationProductViewHolder,
    private val variation: Variation
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at click time, so it follows moved rows, and it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        listener.onClickVariation(viewHolder.adapterPosition, variation)
    }
}
