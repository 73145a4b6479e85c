package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.NotificationRepository

class OrderByIdLookup(
    private val repository: NotificationRepository,
    private val token: String,
    private val orderId: String,
    private val callback: (OrderModel.MyOrder?, String?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(entityUser: EntityUser?, result: String?) {
        // Only the exact result "success" fetches the order again with the new token; any other
        // result goes to callback as the message, with no order.
        if (result == "success") {
            repository.getOrderByOrderId(token, orderId, callback)
        } else {
            callback(null, result)
        }
    }
}
