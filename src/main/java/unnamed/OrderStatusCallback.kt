/*
 * Fetches an order's status once an earlier step reports success.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.repository.OrderRepository

class OrderStatusCallback(
    private val repository: OrderRepository,
    private val orderCode: String,
    private val orderStatus: String,
    private val callback: (BagModel?, String?) -> Unit
) : Function2<EntityUser?, String, Unit> {
    override fun invoke(user: EntityUser?, message: String) {
        // Only the exact "success" message calls getOrderStatus with the stored code and status;
        // any other message reaches the callback with a null model, and the user is ignored.
        when (message) {
            "success" -> {
                repository.getOrderStatus(orderCode, orderStatus, callback)
            }
            else -> callback.invoke(null, message)
        }
    }

}
