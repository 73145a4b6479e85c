/*
 * Unwraps a nullable element, throwing IllegalArgumentException that names the channel when the
 * element is null.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

@Suppress("DEPRECATION_ERROR")

public class NonNullElementFilter<E: Any>(private val channel: ReceiveChannel<E?>) {
    public fun filter(element: E?): E {
        return element ?: throw IllegalArgumentException("null element found in $channel.")
    }
}
