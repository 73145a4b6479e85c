/*
 * Exactly "success" triggers the host's order-expired popup; any other status is shown as a dialog
 * message, with null falling back to the error string.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment

class CheckoutResultHandler(private val fragment: CheckoutStepOneFragment) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        if (it == "success") {
            fragment.act.showPopupOrderExpired()
        } else {
            fragment.dialogMessage(it ?: fragment.resources.getString(R.string.error))
        }
    }
}
