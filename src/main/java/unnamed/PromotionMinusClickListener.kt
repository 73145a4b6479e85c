/*
 * Handles the minus button on a promotion bag row by asking the adapter listener to lower the
 * quantity.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionAdapter
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionViewHolder

class PromotionMinusClickListener(
    private val holder: BagHavePromotionViewHolder,
    private val listener: BagHavePromotionAdapter.ContentListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectedQuantity = holder.selectedQuantity ?: 0
        // A null quantity counts as 0, so a row whose quantity is zero or unset never calls
        // onClickMinus.
        if (selectedQuantity <= 0) return
        listener.onClickMinus(holder.adapterPosition)
    }
}
