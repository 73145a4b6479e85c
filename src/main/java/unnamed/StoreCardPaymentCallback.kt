/*
 * Callback run after an earlier user step. On "success" it sends the stored card details and
 * amount to the payment repository, which reports to callback. Any other message goes straight to
 * callback with a null second value.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.PaymentRepository

class StoreCardPaymentCallback(
    private val repository: PaymentRepository,
    private val token: String,
    private val userId: String,
    private val cardHolder: String,
    private val cardNumber: String,
    private val expiryMonth: String,
    private val expiryYear: String,
    private val cvv: String?,
    private val amount: String?,
    private val callback: (String?, Int?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, message: String?) {
        // Only the exact string "success" continues; a null message reaches callback as null with
        // null.
        if (message == "success") {
            repository.requestPaymentStoreCard(
                token,
                userId,
                cardHolder,
                cardNumber,
                expiryMonth,
                expiryYear,
                cvv,
                amount,
                callback
            )
        } else {
            callback(message, null)
        }
    }
}
