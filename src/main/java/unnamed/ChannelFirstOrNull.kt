/*
 * Suspends for the channel's next element; returns null if the channel closes first.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <E> ReceiveChannel<E>.firstOrNull(): E? {
    val iterator = iterator()
    return if (iterator.hasNext()) iterator.next() else null
}
