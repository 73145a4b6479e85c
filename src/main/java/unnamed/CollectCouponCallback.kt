/*
 * Runs after an earlier user step reports a status string: on "success" it collects the coupon
 * through the repository, otherwise it fails the callback with null data and that status as the
 * message.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.CouponModel
import com.tallaro.th.repository.CouponRepository

class CollectCouponCallback(
    private val repository: CouponRepository,
    private val couponCode: String,
    private val collectCoupon: CouponModel.CollectCoupon,
    private val callback: (CouponModel.Coupon?, String?) -> Unit
) : (EntityUser, String) -> Unit {
    override fun invoke(p1: EntityUser, p2: String) {
        // The match is exact and case-sensitive, so a status of "Success" takes the failure
        // branch.
        if (p2 == "success") {
            repository.collectCoupon(couponCode, collectCoupon, callback)
        } else callback.invoke(null, p2)
    }
}
