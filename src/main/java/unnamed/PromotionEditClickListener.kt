/*
 * Reports an edit-promotion click with the header item's promotion id, sent as an empty string
 * when null; nothing happens without a listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.HeaderItemModel
import com.tallaro.th.ui.bags.BagViewHolder

class PromotionEditClickListener(
    private val viewHolder: BagViewHolder, private
    val item: HeaderItemModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        viewHolder.listener?.onClickEditPromotion(item.promotionId.orEmpty())
    }
}
