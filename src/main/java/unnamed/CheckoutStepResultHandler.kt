/*
 * Handles the step-one checkout response. Loading is hidden first. A "success" message then moves
 * the shared checkout page step to 1, and any other message, null included, is shown in an error
 * dialog.
 */
package unnamed

import android.app.AlertDialog

import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment

class CheckoutStepResultHandler(private val fragment: CheckoutStepOneFragment): (BagModel?, String?, Int?) -> Unit {
    override fun invoke(
        bag: BagModel?,
        message: String?,
        code: Int?
    ) {
        fragment.hideLoading()
        if (message == "success") {
            CheckoutFragment.PAGE_STEP.postValue(1)
        } else {
            AlertDialog.Builder(fragment.context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null).create().show()
        }
    }
}
