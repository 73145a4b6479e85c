/*
 * Reacts to an AirPay payment response on the step-two checkout screen by hiding the preloader
 * and, when a URL came back, moving the checkout flow to a web page.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepTwo.CheckoutStepTwoFragment

class AirPayResponseObserver(
    private val fragment: CheckoutStepTwoFragment
) : Observer<PaymentModel.AirPayResponse?> {
    override fun onChanged(result: PaymentModel.AirPayResponse?) {
        with(fragment) {
            checkoutActivity?.hidePreload()
            // A null response or null url stops after hiding the preloader. FROM_WHERE and WEB_URL
            // are set before PAGE_STEP is posted, so both are in place when step 2 is observed.
            result?.url?.let { url ->
                CheckoutFragment.FROM_WHERE = "airpay"
                CheckoutFragment.WEB_URL = url
                CheckoutFragment.PAGE_STEP.postValue(2)
            }
        }
    }
}
