package unnamed

import com.tallaro.th.utility.AppsFlyerEventLog

/**
 * Logs the order as an AppsFlyer purchase, with the transaction id as its receipt id. The order
 * has no single content name, so that is sent empty.
 */
class PurchaseEventLogger(
    private val value: Double,
    private val transactionId: String,
    private val productIds: ArrayList<String>,
    private val categories: ArrayList<String>,
    private val currency: String,
    private val quantities: ArrayList<Int>
) : (AppsFlyerEventLog) -> Unit {
    override fun invoke(logger: AppsFlyerEventLog) {
        logger.purchase(value, "", productIds, categories, currency, quantities, transactionId)
    }
}
