/*
 * Forwards a click to the holder's listener as a delete-promotion request for this item.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.HeaderItemModel
import com.tallaro.th.ui.bags.BagViewHolder

class DeletePromotionClickListener(val holder: BagViewHolder, val item: HeaderItemModel) : View.OnClickListener{
    override fun onClick(view: View?) {
        holder.listener?.let {
            // A null promotion id is sent as an empty string; with no listener set, nothing
            // happens.
            it.onClickDeletePromotion(item.promotionId ?: "")
        }
    }
}
