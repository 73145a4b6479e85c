/*
 * Adapts a Kotlin string callback to an RxJava Consumer, forwarding each value.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer

class StringCallbackConsumer(private val callback: (t: String) -> Unit): Consumer<String> {
    override fun accept(t: String) {
        callback(t)
    }
}
