/*
 * Gates an order cancellation on an earlier step's result. When invoked with type "success", it
 * asks the repository to cancel the order using the stored id, cancel details and reason, and the
 * repository then reports back to the callback. Any other type, including null, is passed straight
 * to the callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.OrderRepository

class CancelOrderCallback(
    private val repository: OrderRepository,
    private val orderId: String,
    private val cancelOrder: OrderModel.CancelOrder,
    private val reason: String,
    private val callback: (type: String?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(entityUser: EntityUser?, type: String?) {
        when (type) {
            "success" -> {
                repository.cancelOrder(
                    orderId,
                    cancelOrder,
                    reason,
                    callback
                )
            }
            else -> {
                callback.invoke(type)
            }
        }
    }
}
