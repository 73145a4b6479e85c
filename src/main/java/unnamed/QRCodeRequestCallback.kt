/*
 * Chains a user step into a QR code request: it holds the order, store, amount, currency,
 * description and URLs given at construction and, on "success", passes them with the callback to
 * the repository.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.QRCodeModel
import com.tallaro.th.repository.PaymentRepository

class QRCodeRequestCallback(private val repository: PaymentRepository,
                            private val orderID: String,
                            private val storeCode: String,
                            private val amount: String,
                            private val currency: String,
                            private val description: String,
                            private val returnUrl: String?,
                            private val callbackUrl: String?,
                            private val callback: (QRCodeModel?, String?) -> Unit) : Function2<EntityUser?, String?, Unit> {
    override fun invoke(user: EntityUser?, message: String?) {
        if (message == "success") {
            repository.requestQRCode(orderID, storeCode, amount, currency, description, returnUrl, callbackUrl,
                callback
            )
        }
        else {
            // The user argument is unused; any other message, null included, reaches the callback
            // with a null model.
            callback(null, message)
        }
    }
}
