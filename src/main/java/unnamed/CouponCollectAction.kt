/*
 * When invoked, passes the coupon's code and its row position to the fragment's collect handler.
 */
package unnamed

import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.myCoupon.MyCouponFragment

class CouponCollectAction constructor(val coupon: CouponModel.Coupon, val fragment: MyCouponFragment, val position: Int): Function0<Unit> {
    override fun invoke() {
        // A coupon with a null code is skipped without any callback.
        coupon.code?.let {
            fragment.onClickCollect(it, position)
        }
    }
}
