/*
 * Reports true to the callback each time the Rx source emits.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer

class UpdateUserCallbackConsumer(val callback : (Boolean) -> Unit) : Consumer<Unit> {
    override fun accept(t: Unit) {
        callback(true)
    }
}
