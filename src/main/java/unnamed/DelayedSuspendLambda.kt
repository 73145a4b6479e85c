/*
 * Suspends the calling coroutine for the given number of milliseconds, then returns.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun delayedSuspendLambda(value: Any?, delay: Long) {
    delay(delay)
}
