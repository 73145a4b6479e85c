/*
 * Suspends until the flow completes, then returns how many elements matched the predicate.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

suspend fun <T> Flow<T>.countContinuation(predicate: suspend (T) -> Boolean): Int = this.count(predicate)
