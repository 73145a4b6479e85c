/*
 * Deferred action that applies the given coupon code through the applied coupons activity when it
 * is invoked.
 */
package unnamed

import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity

class UseCouponAction(private val activity: AppliedCouponsActivity, private val couponCode: String) : () -> Unit {
    override fun invoke() {
        activity.useCoupon(couponCode)
    }
}
