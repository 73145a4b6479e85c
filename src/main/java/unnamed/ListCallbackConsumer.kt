package unnamed

import io.reactivex.rxjava3.functions.Consumer

class ListCallbackConsumer(
    private val callback: (List<Any>) -> Unit
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Non-list values throw ClassCastException here; element types are not checked.
        callback(t as List<Any>)
    }
}
