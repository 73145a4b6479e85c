/*
 * Private suspend wrapper that returns the last element the channel delivers, or null if it closes
 * empty.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.lastOrNull

private suspend fun <E> ReceiveChannel<E>.lastOrNullOfNull(): E? = lastOrNull()
