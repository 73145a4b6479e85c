/*
 * Copies the source channel's leading elements into this producer while the predicate holds. The
 * first failing element is dropped and nothing after it is read.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <E> ProducerScope<E>.ChannelFilterProducer(channel: ReceiveChannel<E>, predicate: suspend (E) -> Boolean) {
    // Forward elements until the predicate fails
    for (e in channel) {
        if (predicate(e)) {
            send(e)
        } else {
            break
        }
    }
}
