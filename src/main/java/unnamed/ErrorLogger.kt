package unnamed

import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx error handler that only prints the trace.
 */
object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
