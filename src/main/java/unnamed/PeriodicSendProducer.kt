/*
 * Producer body that waits initialDelay, then sends Unit forever with period between sends, ending
 * only through cancellation or a failing send.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

class PeriodicSendProducer(
    private val initialDelay: Long,
    private val period: Long
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit>): Unit {
        delay(initialDelay)
        while (true) {
            scope.channel.send(Unit)
            delay(period)
        }
    }
}
