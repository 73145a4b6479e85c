/*
 * Cancels every given channel with the same cause and keeps going when one fails; the first
 * exception is kept and later ones are attached to it as suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class ChannelCancelHandler(
    private val channels: Array<out ReceiveChannel<*>>
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        var holder: Throwable? = null
        for (channel in channels) {
            try {
                channel.cancelConsumed(cause)
            } catch (e: Throwable) {
                if (holder == null) {
                    holder = e
                } else {
                    holder.addSuppressed(e)
                }
            }
        }
        // Rethrowing only after the loop means every channel has been tried first.
        if (holder != null) throw holder
    }
}
