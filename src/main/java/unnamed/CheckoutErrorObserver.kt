/*
 * Shows each checkout error message by hiding the checkout activity's preload and then, only if
 * the fragment still has a context, opening an alert with the message and an OK button.
 */
package unnamed

import android.app.AlertDialog
import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.ui.bags.checkOut.checkoutStepTwo.CheckoutStepTwoFragment

class CheckoutErrorObserver(private val fragment: CheckoutStepTwoFragment) : Observer<String> {
    override fun onChanged(message: String) {
        fragment.checkoutActivity?.hidePreload()
        fragment.context?.run {
            val alertDialog: AlertDialog = AlertDialog.Builder(this).setTitle(R.string.error).setMessage(message).setPositiveButton(R.string.ok, null).create()
            alertDialog.show()
        }
    }
}
