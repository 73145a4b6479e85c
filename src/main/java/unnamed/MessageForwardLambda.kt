/*
 * Drops the bag result and forwards only the message to the wrapped callback.
 */
package unnamed

import com.tallaro.th.model.BagModel

class MessageForwardLambda(private val callback: (String?) -> Unit) : (BagModel?, String?) -> Unit {
    override fun invoke(bag: BagModel?, message: String?) {
        callback(message)
    }
}
