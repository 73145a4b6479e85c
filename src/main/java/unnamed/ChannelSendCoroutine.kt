package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Coroutine body that suspends until [element] is sent to [channel].
 */
class ChannelSendCoroutine(
    private val channel: SendChannel<Any?>,
    private val element: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the channel is full and throws if the channel is closed.
        channel.send(element)
    }
}
