package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Sends each element of the channel whose key from [transform] has not been seen before.
 */
class DistinctByTransformProducer<T, K>(
    private val channel: ReceiveChannel<T>,
    private val transform: suspend (T) -> K
) {
    suspend operator fun invoke(scope: ProducerScope<T>) {
        val set = HashSet<K>()
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            val e = iterator.next()
            val k = transform(e)
            if (set.contains(k)) {
                continue
            }
            // Each element is sent before its key is recorded. Keys are kept for the whole stream,
            // so memory grows with the number of distinct keys.
            scope.send(e)
            set.add(k)
        }
    }
}
