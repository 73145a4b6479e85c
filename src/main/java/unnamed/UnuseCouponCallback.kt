/*
 * After a user check, unapplies the coupon through the repository on an exact "success" message,
 * passing the caller's callback through; any other message, null included, is returned with no
 * bag.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.CouponModel
import com.tallaro.th.repository.CouponRepository

class UnuseCouponCallback(private val repository: CouponRepository,
                          private val couponCode: String,
                          private val applyCoupon : CouponModel.ApplyCoupon,
                          private val callback: (bag: BagModel?, message: String?) -> Unit) : (EntityUser?, String?) -> Unit {
	override fun invoke(user: EntityUser?, message: String?) {
		if (message == "success") {
			repository.unUseCoupon(couponCode, applyCoupon, callback)
		} else {
			callback(null, message)
		}
	}
}
