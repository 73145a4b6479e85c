/*
 * Forwards a click on a bag row to the holder's listener as a normal-item click with the bound
 * item; nothing happens without a listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.ui.bags.BagViewHolder

class BagItemClickListener(
    private val holder: BagViewHolder,
    private val item: BagItemModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener?.onClickNormalItem(item)
    }
}
