/*
 * On a "success" status it deletes the card for the given user through the repository. Any other
 * status, null included, goes straight to the callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.PaymentRepository

class DeleteCreditCardCallback(private val repository: PaymentRepository, private val cardId: String, private val userId: String, private val callback: (String?) -> Unit) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            repository.deleteCreditCard(cardId, userId, callback)
        } else callback.invoke(status)
    }
}
