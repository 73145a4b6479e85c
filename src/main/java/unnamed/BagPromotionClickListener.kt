/*
 * Decides whether tapping plus on a promoted bag item may raise its quantity by comparing the
 * item's current quantity with the amounts in its potentialNeededItems, and reports the click by
 * adapter position.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.SubListHavePromotion
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionAdapter
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionViewHolder

class BagPromotionClickListener(
    private val subListHavePromotion: SubListHavePromotion,
    private val listener: BagHavePromotionAdapter.ContentListener,
    private val viewHolder: BagHavePromotionViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null available_qty string counts as "0".
        val availableQty = (subListHavePromotion.potentialNeededItems?.available_qty ?: "0").toInt()
        // Plus is allowed while the needed amount is still above the current quantity
        val _available_qty = if (availableQty == 0)
            (subListHavePromotion.potentialNeededItems?.quantity
                ?: 0) > (subListHavePromotion.quantity ?: 0)
        else
            (subListHavePromotion.potentialNeededItems?.available_qty ?: "0").toInt() + (subListHavePromotion.potentialNeededItems?.quantity
                ?: 0) > (subListHavePromotion.quantity ?: 0)

        // Example: available_qty "3", needed quantity 2 and current quantity 4 give 3 + 2 = 5 > 4,
        // so plus fires; current quantity 5 would block it.
        if (_available_qty) {
            // The position is read at click time, so it matches the holder's current place in the
            // adapter.
            listener.onClickPlus(viewHolder.adapterPosition)
        }
    }
}
