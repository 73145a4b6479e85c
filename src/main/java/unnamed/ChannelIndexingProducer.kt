/*
 * Re-emits each element received from source as an IndexedValue with a zero-based position, in
 * arrival order, until source closes.
 */
package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun <E> ProducerScope<IndexedValue<E>>.ChannelIndexingProducer(source: ReceiveChannel<E>) {
    var index = 0
    for (x in source) send(IndexedValue(index++, x))
}
