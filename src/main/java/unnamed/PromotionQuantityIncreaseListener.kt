/*
 * Raises the promotion bag quantity by one on click, up to maxQuantity, and updates the quantity
 * field, summary, buttons and price.
 */
package unnamed

import android.view.View
import android.widget.EditText

import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionMainFragment

class PromotionQuantityIncreaseListener(
    private val fragment: BagHavePromotionMainFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // At the limit nothing changes; with max 3 and current 3, the click goes straight to
        // refreshState.
        if (fragment.maxQuantity > fragment.currentQuantity) {
            fragment.currentQuantity = fragment.currentQuantity + 1
            val qtyEditText = fragment.view?.findViewById<View>(R.id.quantity) as EditText
            qtyEditText.setText(fragment.currentQuantity.toString())

            fragment.updateSummary()
            fragment.updateQuantityButtons()
            fragment.updatePromotionPrice()
        }
        // refreshState runs on every click, including when the limit blocked the increase.
        fragment.refreshState()
    }
}
