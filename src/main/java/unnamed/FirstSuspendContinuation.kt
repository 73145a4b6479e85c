package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Suspends until the flow emits a value that matches the predicate.
suspend fun <T> Flow<T>.firstSuspend(predicate: suspend (T) -> Boolean): T =
    first(predicate)
