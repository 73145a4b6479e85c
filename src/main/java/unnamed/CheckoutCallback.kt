/*
 * Handles a payment request result for the checkout fragment. It closes the loading dialog and
 * sets the fragment back as the place-order button's click listener. It then either navigates to
 * the completion screen with the order number and payment URL, or shows an error dialog.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

/**
 * Dismisses the loading UI, restores place-order clicks, navigates to the completion screen,
 * or shows the payment error dialog.
 */
class CheckoutCallback(
    private val kind: Int,
    private val owner: Any,
) : (PaymentModel.AirPayResponse?, String?) -> Unit {

    override fun invoke(response: PaymentModel.AirPayResponse?, status: String?) {
        // Both kinds handle the result the same way.
        if (kind == 0) {
            val fragment = owner as NewCheckoutFragment
            fragment.loadingDialog?.dismiss()
            fragment.binding?.buttonPlaceOrder?.setOnClickListener(fragment)
            // Only the exact status "success" navigates; a success with no response URL leaves the
            // user on checkout with nothing shown.
            if (status == "success") {
                if (response != null && response.url != null) {
                    val mBundle = Bundle()
                    // The order number is null when the fragment has no bag.
                    mBundle.putString("orderNumber", fragment.bag?.orderNumber)
                    mBundle.putString("mUrls", response.url)
                    fragment.findNavController().navigate(R.id.newCheckOutCompleteFragment, mBundle)
                }
            } else {
                // A null status shows the generic error string instead.
                fragment.dialogMessage(status ?: fragment.resources.getString(R.string.error))
            }
            return
        }

        if (kind == 1) {
            val fragment = owner as NewCheckoutFragment
            fragment.loadingDialog?.dismiss()
            fragment.binding?.buttonPlaceOrder?.setOnClickListener(fragment)
            if (status == "success") {
                if (response != null && response.url != null) {
                    val mBundle = Bundle()
                    mBundle.putString("orderNumber", fragment.bag?.orderNumber)
                    mBundle.putString("mUrls", response.url)
                    fragment.findNavController().navigate(R.id.newCheckOutCompleteFragment, mBundle)
                }
            } else {
                fragment.dialogMessage(status ?: fragment.resources.getString(R.string.error))
            }
            return
        }

        // Any kind other than 0 or 1 throws NullPointerException.
        throw NullPointerException()
    }
}
