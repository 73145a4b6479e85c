/*
 * Handles a coupon-collect result: "success" clears CouponsFragment.IS_COLLECTED_COUPON and goes
 * back, while any other message, or the error string when it is null, is shown in a dialog.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.ui.coupons.CouponsFragment

class CouponCollectResultHandler(val fragment: CouponsFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        when (message) {
            "success" -> {
                CouponsFragment.IS_COLLECTED_COUPON = false
                fragment.getActivity()?.onBackPressed()
            }
            else -> {
                fragment.dialogMessage(message ?: fragment.resources.getString(R.string.error))

            }
        }
    }
}
