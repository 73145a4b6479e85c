/*
 * Runs the block against the producer's own channel, then suspends in awaitClose until that
 * channel is closed or the producer is cancelled.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

public suspend inline fun <E> ProducerScope<E>.channelProducer(block: ProducerScope<E>.(SendChannel<E>) -> Unit): Unit =
        block(channel).also { awaitClose() }
