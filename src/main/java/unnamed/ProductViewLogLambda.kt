/*
 * Logs a product content-view event. A missing price is sent as 0.0, missing text fields as empty
 * strings, and the currency comes from the analytic object.
 */
package unnamed

import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.AppsFlyerEventLog

class ProductViewLogLambda(private val item: AnalyticModel.ProductItem, private val analytic: Analytic) : (AppsFlyerEventLog) -> Unit {
    override fun invoke(afy: AppsFlyerEventLog) {
        afy.contentView(item.price ?: 0.0, item.name ?: "", item.id ?: "",
                item.detailCategory ?: "", analytic.currency)
    }
}
