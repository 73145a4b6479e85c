/*
 * Retry decision shaped like a flow retryWhen predicate: it stops once attempt reaches retryLimit
 * and otherwise asks block about the cause.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RetryFlowPredicate(private val retryLimit: Long, private val block: suspend (Throwable) -> Boolean) {
    suspend operator fun invoke(flow: FlowCollector<*>, cause: Throwable, attempt: Long): Boolean {
        // With retryLimit 3, attempts 0 to 2 consult block and attempt 3 returns false; a limit of
        // 0 never retries.
        if (attempt >= retryLimit) {
            return false
        }
        return block(cause)
    }
}
