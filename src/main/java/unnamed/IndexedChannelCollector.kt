/*
 * Drains a channel into the producer, sending each element the predicate accepts; the predicate
 * also gets a zero-based index counting every received element, accepted or not.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend inline fun <E> ProducerScope<E>.collectIndexed(
    channel: ReceiveChannel<E>,
    predicate: suspend (index: Int, E) -> Boolean
) {
    val iterator = channel.iterator()
    var index = 0

    while (iterator.hasNext()) {
        val value = iterator.next()

        // Invoke predicate and emit if appropriate
        val shouldEmit = predicate(index, value)
        index++

        if (shouldEmit) {
            send(value)
        }
    }
}
