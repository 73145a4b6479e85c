package unnamed

import com.tallaro.th.ui.webViewPayment.WebViewPaymentActivity

/**
 * Runs the activity's back-press logic while the payment is incomplete.
 */
class PaymentBackPressAction(
    private val activity: WebViewPaymentActivity,
) : () -> Unit {

    override fun invoke() {
        // The back press is forwarded only while the payment is incomplete; otherwise it is
        // ignored.
        if (activity.paymentIncomplete) {
            activity.onBackPressed()
        }
    }
}
