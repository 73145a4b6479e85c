/*
 * Shows the checkout fragment's billing button and tax invoice views while the toggle is checked,
 * and hides them otherwise.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

class BillingToggleListener(
    private val fragment: NewCheckoutFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, on: Boolean) {
        if (on) {
            fragment.binding?.buttonBilling?.visibility = View.VISIBLE
            fragment.binding?.taxInvoice?.visibility = View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so the hidden views take no layout space; a null binding makes
            // either branch do nothing.
            fragment.binding?.buttonBilling?.visibility = View.GONE
            fragment.binding?.taxInvoice?.visibility = View.GONE
        }
    }
}
