/*
 * Turns a minus tap on a promotion bag row into an onClickMinus call with the row's current
 * adapter position, guarded by a check on the item's quantity.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.SubListHavePromotion
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionAdapter
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionViewHolder

class MinusClickListener(
    private val subListHavePromotion: SubListHavePromotion,
    private val listener: BagHavePromotionAdapter.ContentListener,
    private val viewHolder: BagHavePromotionViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (subListHavePromotion.quantity ?: 0 > 0) {
            // Only the position is passed, not the item, so the listener must look the row up in
            // its own data.
            listener.onClickMinus(viewHolder.adapterPosition)
        }
    }
}
