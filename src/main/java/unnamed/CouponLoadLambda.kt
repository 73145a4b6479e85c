/*
 * Runs after a user lookup. If the status is exactly "success", it fetches one page of the user's
 * coupons using the token, id, page and page size it was built with. Any other status, including
 * null, goes to the callback with no coupons.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.CouponModel
import com.tallaro.th.repository.CouponRepository

internal class CouponLoadLambda(
        val repository: CouponRepository,
        val accessToken: String,
        val userId: String,
        val page: Int,
        val pageSize: Int,
        val callback: (CouponModel.Coupons?, String?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, status: String?) {
        when (status) {
            "success" -> {
                repository.getMyCoupon(
                        accessToken,
                        userId,
                        page,
                        pageSize,
                        callback
                )
            }
            else -> {
                callback.invoke(null, status)
            }
        }
    }
}
