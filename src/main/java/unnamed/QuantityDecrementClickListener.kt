/*
 * Lowers the bag item's quantity by one, then writes it to the quantity field and refreshes the
 * buttons, summary, promotion price and state, in that order.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionMainFragment

class QuantityDecrementClickListener(private val fragment: BagHavePromotionMainFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        var quantity = fragment.currentQuantity
        // A quantity of zero or less leaves everything untouched; for example, 1 becomes 0, but 0
        // stays 0.
        if (quantity > 0) {
            quantity--
            fragment.currentQuantity = quantity
            fragment.requireView().findViewById<EditText>(R.id.quantity).setText(fragment.currentQuantity.toString())
            fragment.updateQuantityButtons()
            fragment.updateSummary()
            fragment.updatePromotionPrice()
            fragment.refreshState()
        }
    }
}
