package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionMainFragment

class QuantityDecrementClickListener(private val fragment: BagHavePromotionMainFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        var quantity = fragment.quantity
        // Quantity never drops below 0, so a click at 0 leaves the field unchanged and skips every
        // refresh.
        if (quantity > 0) {
            quantity--
            fragment.quantity = quantity
            fragment.requireView().findViewById<EditText>(R.id.quantity).setText(fragment.quantity.toString())
            fragment.refreshQuantityButtons()
            fragment.refreshPromotion()
            fragment.refreshPrice()
            fragment.refreshSummary()
        }
    }
}
