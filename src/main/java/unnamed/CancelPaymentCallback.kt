/*
 * Runs after a user check: a "success" status goes on to cancel the payment via the repository,
 * while any other status, null included, goes straight to the callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.PaymentRepository

class CancelPaymentCallback(
    private val repository: PaymentRepository,
    private val paymentId: String,
    private val orderId: String,
    private val callback: (String?) -> Unit
) : (EntityUser?, String?) -> Unit {

    override fun invoke(entityUser: EntityUser?, status: String?) {
        if (status == "success") {
             repository.cancelPayment(paymentId, orderId, callback)
        } else {
            callback(status)
        }
    }
}
