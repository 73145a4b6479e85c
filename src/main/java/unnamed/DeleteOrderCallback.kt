package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.PaymentRepository

/**
 * Deletes the order again with the new token only after a "success" status; any other status goes
 * straight to callback.
 */
class DeleteOrderCallback(private val repository: PaymentRepository, private val token: String, private val orderId: String, private val callback: (String?) -> Unit) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            repository.deleteOrder(token, orderId, callback)
        } else callback.invoke(status)
    }
}
