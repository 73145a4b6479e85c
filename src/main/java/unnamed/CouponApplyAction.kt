package unnamed

import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity

/**
 * Apply from the coupon detail sheet: the coupon's code goes the way of the list's apply button.
 * A coupon with a null code does nothing.
 */
class CouponApplyAction(private val coupon: CouponModel.Coupon, private val activity: AppliedCouponsActivity) : () -> Unit {
    override fun invoke() {
        coupon.code?.let { activity.onClickApply(it) }
    }
}
