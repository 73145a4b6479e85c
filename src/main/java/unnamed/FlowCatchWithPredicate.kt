/*
 * Emits value when the predicate accepts the error; otherwise rethrows the error unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> catchWithPredicate(
    collector: FlowCollector<T>,
    e: Throwable,
    predicate: (Throwable) -> Boolean,
    value: T
) {
    if (!predicate(e)) {
        throw e
    }
    collector.emit(value)
}
