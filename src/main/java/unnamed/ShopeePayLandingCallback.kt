/*
 * Defers a ShopeePay landing-URL request until a user result arrives: on status "success" it calls
 * requestShopeePayLandingUrl with the captured order fields, passing the caller's callback
 * through, and the user entity itself is not used.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.repository.PaymentRepository

class ShopeePayLandingCallback(
    private val repository: PaymentRepository,
    private val type: String,
    private val client: String,
    private val items: String,
    private val name: String,
    private val email: String,
    private val address: String,
    private val basketId: String,
    private val timestamp: String?,
    private val coupon: String?,
    private val callback: (PaymentModel.AirPayResponse?, String?) -> Unit,
    ) : (EntityUser?, String?) -> Unit {
    override fun invoke(p1: EntityUser?, p2: String?) {
        if (p2 == "success") {
            repository.requestShopeePayLandingUrl(type,
                client,
                items,
                name,
                email,
                address,
                basketId,
                timestamp,
                coupon,
                callback)
        } else {
            // Any other status, including null, reaches the callback as its second argument with a
            // null response, and no request is made.
            callback.invoke(null, p2)
        }
    }
}
