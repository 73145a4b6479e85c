/*
 * Sends each element of source that predicate accepts on to this producer, in order, until source
 * is exhausted.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun <E> ProducerScope<E>.ChannelFilterAllProducer(source: ReceiveChannel<E>, predicate: suspend (E) -> Boolean) {
    for (x in source) if (predicate(x)) send(x)
}
