/*
 * Binds one coupon to a no-argument action that forwards it to the fragment's shop-now handler.
 */
package unnamed

import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.myCoupon.MyCouponFragment

class ShopNowClickAction(
    private val fragment: MyCouponFragment,
    private val coupon: CouponModel.Coupon
): () -> Unit {
    override fun invoke() {
        fragment.onClickShopNow(coupon)
    }
}
