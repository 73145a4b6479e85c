/*
 * Adapts a user-result callback into an order-count request. The EntityUser argument is ignored,
 * and only the status string decides the path.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.OrderRepository

class OrderCountCallback(private val repository: OrderRepository, private val userId: String, private val callback: ((OrderModel.CountMyOrders?,  String?) -> Unit)): ((EntityUser?, String) -> Unit) {
    override fun invoke(p1: EntityUser?, p2: String) {
        if(p2 == "success") {
            repository.getOrderStatusCountNotLiveData(userId, callback)
        } else {
            // Any status other than "success" is passed through as the message, with no counts.
            callback(null, p2)
        }
    }
}
