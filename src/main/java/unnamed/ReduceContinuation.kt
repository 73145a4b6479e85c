/*
 * Private wrapper over Flow.reduce. It throws NoSuchElementException when the flow emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.reduce

private suspend fun <S, T : S> Flow<T>.reduceNull(action: suspend (accumulator: S, value: T) -> S): S {
    return reduce(action)
}
