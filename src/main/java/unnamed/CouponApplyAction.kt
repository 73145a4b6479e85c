package unnamed

import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity

/**
 * Applies the coupon from its detail sheet: its code goes through validation first, as the list's
 * apply button does. A coupon with a null code is not validated.
 */
class CouponApplyAction(private val coupon: CouponModel.Coupon, private val activity: AppliedCouponsActivity) : () -> Unit {
    override fun invoke() {
        coupon.code?.let { activity.validateCoupon(it) }
    }
}
