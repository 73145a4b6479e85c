/*
 * Rx consumer that reports true to the callback for every emitted Unit.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer

class CallbackConsumer(
    private val callback: (Boolean) -> Unit,
) : Consumer<Unit> {
    override fun accept(p0: Unit) {
        callback(true)
    }
}
