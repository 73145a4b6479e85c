/*
 * Gates coupon validation on a prior status check: on "success" the repository validates the
 * coupon and reports to the callback itself, otherwise the callback gets no result and the failing
 * status.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.CouponModel
import com.tallaro.th.repository.CouponRepository

class CouponValidateCallback(
    private val repository: CouponRepository,
    private val couponCode: String,
    private val coupon: CouponModel.ApplyCoupon,
    private val callback: (CouponModel.CouponValidate?, String?) -> Unit
) : (EntityUser, String) -> Unit {
    override fun invoke(entityUser: EntityUser, status: String) {
        if (status == "success") {
            repository.couponValidate(couponCode, coupon, callback)
        } else {
            callback(null, status)
        }
    }
}
