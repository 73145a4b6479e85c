/*
 * Acts on a coupon request's status: "success" reloads suggestions and shows the success dialog,
 * and "Invalid coupons" shows the alert.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity

class AppliedCouponsCallback(private val activity: AppliedCouponsActivity) : Function2<BagModel?, String?, Unit> {

    override fun invoke(data: BagModel?, status: String?) {
        if (status == "success") {
            activity.loadSuggestion()
            activity.newDialogCouponApplySuccess()
        } else if (status == "Invalid coupons") {
            activity.addAlert()
        } else {
            // Any other status is shown as text, falling back to the generic error string when it
            // is null.
            activity.dialogMessage(status ?: activity.resources.getString(R.string.error))
        }
    }

}
