package unnamed

import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.utility.AppsFlyerEventLog

/**
 * Logs one removed item to AppsFlyer; a missing id or category is sent as an empty string.
 */
class RemoveFromCartEventLogger(private val item: AnalyticModel.ProductItem) : (AppsFlyerEventLog) -> Unit {
    override fun invoke(logger: AppsFlyerEventLog) {
        logger.removeItemFromCart(item.id ?: "", item.detailCategory ?: "")
    }
}
