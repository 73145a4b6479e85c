/*
 * Runs after a user lookup and, on success, asks the order repository whether the captured order
 * has expired, passing the caller's callback straight through.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.OrderRepository

class OrderExpiryCheckLambda(
    private val orderRepository: OrderRepository,
    private val orderId: String,
    private val orderCode: String,
    private val callback: (OrderModel.CheckOrderExpired?, String?) -> Unit
) : (EntityUser?, String?) -> Unit {

    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            orderRepository.checkExpiredOrder(
                orderId,
                orderCode,
                callback
            )
        } else {
            // Any other status skips the check and reports null with that status; the user value
            // is never read.
            callback(null, status)
        }
    }
}
