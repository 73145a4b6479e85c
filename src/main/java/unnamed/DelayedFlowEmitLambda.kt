/*
 * Flow block that suspends for delayMillis and then completes without emitting any value.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedFlowEmitLambda(private val delayMillis: Long) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        delay(delayMillis)
    }
}
