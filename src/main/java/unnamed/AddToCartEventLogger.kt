/*
 * Adapts an AppsFlyerEventLog consumer: when invoked, it sends the captured price, currency and
 * product item fields to addToCart, turning null fields into empty strings or zero.
 */
package unnamed

import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.utility.AppsFlyerEventLog

class AddToCartEventLogger(
    private val price: Double,
    private val item: AnalyticModel.ProductItem,
    private val currency: String
) : (AppsFlyerEventLog) -> Unit {
    override fun invoke(p1: AppsFlyerEventLog) {
        p1.addToCart(
            price,
            item.name ?: "",
            item.id ?: "",
            item.detailCategory ?: "",
            currency,
            item.quantity?.toInt() ?: 0
        )
    }
}
