/*
 * Handles the checkout step-two result for CheckoutStepTwoFragment after hiding the preload
 * indicator, choosing the reaction from the returned string.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallaro.th.R
import com.tallaro.th.ui.bags.checkOut.CheckoutActivity
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepTwo.CheckoutStepTwoFragment

class CheckoutStepTwoResultHandler(
    private val fragment: CheckoutStepTwoFragment
) : (String?, Int?) -> Unit {
    override fun invoke(error: String?, confirmCode: Int?) {
        fragment.checkoutActivity?.hidePreload()

        // Code "11015" reveals the order-expired popup inside CheckoutActivity; nothing is shown
        // if the host is another activity.
        if (error == "11015") {

            (fragment.getActivity() as? CheckoutActivity)?.apply {
                findViewById<ConstraintLayout>(R.id.popupOrderExpires).visibility =
                    View.VISIBLE
            }

        } else if (error == "success") {
            // Posting 2 to the shared PAGE_STEP LiveData moves checkout to the next step;
            // postValue may be called from any thread.
            CheckoutFragment.PAGE_STEP.postValue(2)
        } else {
            AlertDialog.Builder(fragment.context).setTitle(R.string.error).setMessage(error)
                .setPositiveButton(R.string.ok, null).create().show()
        }
    }
}
