/*
 * Runs after a user lookup. If the status is exactly "success", it asks the payment repository for
 * a ShopeePay landing URL using the order, customer, amount, currency, return URL, signature and
 * channel it was built with, and the repository reports through the given callback. Any other
 * status, including null, goes straight to the callback with no response.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.repository.PaymentRepository

internal class ShopeePayLandingLambda(
        val repository: PaymentRepository,
        val orderNumber: String,
        val customerName: String,
        val customerEmail: String,
        val customerPhone: String,
        val amount: String,
        val currency: String,
        val returnUrl: String,
        val signature: String?,
        val channel: String?,
        val callback: (PaymentModel.AirPayResponse?, String?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, status: String?) {
        when (status) {
            "success" -> repository.requestShopeePayLandingUrl(
                    orderNumber,
                    customerName,
                    customerEmail,
                    customerPhone,
                    amount,
                    currency,
                    returnUrl,
                    signature,
                    channel,
                    callback)
            else -> callback(null, status)
        }
    }
}
