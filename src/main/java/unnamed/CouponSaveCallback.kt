/*
 * Chooses how to handle a coupon save from the returned message string, matching exact values
 * only.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.myCoupon.MyCouponFragment

class CouponSaveCallback(
    private val fragment: MyCouponFragment
) : (CouponModel.Coupon?, String?) -> Unit {
    override fun invoke(coupon: CouponModel.Coupon?, errorMessage: String?) {
        if (errorMessage == "success") {
            fragment.newDialogCouponSaveSuccessFully()
            // The page is reset before loadCoupons(0) runs, so the list reloads from that point.
            fragment.setDefaultPage()
            fragment.loadCoupons(0)
        } else if (errorMessage == "Not Found") {
            fragment.addAlert()
        } else {
            // A null message falls back to the generic error string.
            fragment.dialogMessage(errorMessage ?: fragment.resources.getString(R.string.error))
        }
    }
}
