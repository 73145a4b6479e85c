/*
 * Chains a card lookup after a user step: on "success" it requests cards with the stored token and
 * passes the caller's callback along; otherwise the callback gets null cards and the message.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.repository.PaymentRepository

class CardRequestCallback(private val paymentRepository: PaymentRepository, private val token: String, private val callback: (ArrayList<PaymentModel.CardModel>?, String?) -> Unit) : (EntityUser?, String?) -> Unit {

    override fun invoke(user: EntityUser?, msg: String?) {
        if (msg == "success") {
            paymentRepository.requestMyCard(token, callback)
        } else {
            callback(null, msg)
        }
    }
}
