/*
 * Runs after a user call. On a "success" status it fetches collected coupons for the coupon id and
 * passes them to the callback; otherwise it passes null with the status.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.CouponModel
import com.tallaro.th.repository.CouponRepository
import java.util.ArrayList

class CouponCollectCallback(private val repository: CouponRepository, private val couponId: String, private val callback: (ArrayList<CouponModel.Coupon>?, String?) -> Unit) : (EntityUser?, String) -> Unit {
    override fun invoke(user: EntityUser?, status: String) {
        if (status == "success") {
            repository.getCouponCollected(couponId, callback)
        } else callback(null, status)
    }
}
