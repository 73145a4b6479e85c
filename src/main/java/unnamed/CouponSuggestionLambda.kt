/*
 * Acts as a user-and-status callback: when the status is exactly "success" it requests a coupon
 * suggestion for the order, otherwise it reports the status.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.CouponModel
import com.tallaro.th.repository.CouponRepository

class CouponSuggestionLambda(val couponRepository : CouponRepository, val token : String, val orderId : CouponModel.CouponSuggestionOrderId, val callback : (CouponModel.CouponSuggestion?, String?) -> Unit) : (EntityUser?, String) -> Unit {
    override fun invoke(p1: EntityUser?, p2: String) {
        if (p2 == "success") {
            couponRepository.couponSuggestion(token, orderId, callback)
        } else {
            // Any other status is handed back as the error text with a null suggestion; the user
            // argument is ignored in both branches.
            callback(null, p2)
        }
    }
}
