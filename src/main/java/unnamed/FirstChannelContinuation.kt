package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.first

// Suspends until the first element of the channel is received.
suspend fun <T> ReceiveChannel<T>.firstChannelContinuation(): T = first()
