/*
 * Forwards a shop-now tap for the stored coupon to the coupons fragment.
 */
package unnamed

import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.CouponsFragment

class ShopNowCallback(private val fragment: CouponsFragment, private val coupon: CouponModel.Coupon) : () -> Unit {
	override fun invoke() =
		fragment.onClickShopNow(coupon)
}
