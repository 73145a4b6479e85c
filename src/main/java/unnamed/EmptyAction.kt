package unnamed

import io.reactivex.rxjava3.functions.Action

/**
 * Rx completion handler that does nothing.
 */
object EmptyAction : Action {
    override fun run() {}
}
