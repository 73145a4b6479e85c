/*
 * Holds checkout details and, when invoked with an event logger, logs an initiated-checkout event.
 * The currency is read from analytic at invocation time.
 */
package unnamed

import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.AppsFlyerEventLog

internal class InitiatedCheckoutLogger(
    private val amount: Double,
    private val productIds: ArrayList<String>,
    private val skuIds: ArrayList<String>,
    private val analytic: Analytic,
    private val quantities: ArrayList<Int>

) : Function1<AppsFlyerEventLog, Unit> {
    override fun invoke(logger: AppsFlyerEventLog) {
        logger.initiatedCheckout(
            amount,
            productIds, skuIds, analytic.currency, quantities
        )
    }

}
