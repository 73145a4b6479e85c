/*
 * Discards the first count elements of the source, then forwards every remaining element into this
 * producer. A count of zero forwards everything.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <E> ProducerScope<E>.ChannelTakeProducer(channel: ReceiveChannel<E>, count: Int) {
    require(count >= 0) { "Requested element count $count is less than zero." }
    if (count > 0) {
        var remaining = count
        // Skip the first count elements of the source
        for (e in channel) {
            // With count 2, the first element leaves remaining at 1 and the second at 0, so
            // forwarding starts from the third element.
            if (--remaining == 0) break
        }
    }
    for (e in channel) {
        send(e)
    }
}
