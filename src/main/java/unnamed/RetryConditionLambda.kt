/*
 * Retries only if the predicate accepts the cause and attempt is below maxRetries.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.retryCondition(
    cause: Throwable,
    attempt: Long,
    maxRetries: Int,
    predicate: (Throwable) -> Boolean
): Boolean {
    return predicate(cause) && attempt < maxRetries
}
