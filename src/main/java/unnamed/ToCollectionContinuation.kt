/*
 * Suspends while draining the channel into the given collection until the channel closes, then
 * returns that same collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toCollection

internal suspend fun <E : Any, C : MutableCollection<E>> ReceiveChannel<E>.toCollectionContinuation(
    destination: C
): C = toCollection(destination)
