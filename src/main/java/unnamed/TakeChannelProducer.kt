/*
 * Forwards at most count elements from a channel into a producer scope and then stops; with count
 * 2, it sends two elements even if more are waiting.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class TakeChannelProducer<T>(
    private val channel: ReceiveChannel<T>,
    private val count: Int
) {
    suspend operator fun invoke(scope: ProducerScope<T>) {
        if (count == 0) return /* nothing to do */
        // Zero has already returned, so only a negative count throws IllegalArgumentException.
        require(count >= 0) { "Requested element count $count is less than zero." }

        var remaining = count
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            scope.send(iterator.next())
            if (--remaining == 0) break // Do not call 'hasNext' one extra time.
        }
    }
}
