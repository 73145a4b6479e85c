/*
 * Holds the suspended state for draining a channel of pairs into a map. On resume it records the
 * result, marks the label, and calls toMap again with itself as the continuation. The file-level
 * suppressions allow use of internal coroutine classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toMap

@Suppress("UNCHECKED_CAST")
class ToMapContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `L$4`: Any? = null
    var `L$5`: Any? = null
    var `L$6`: Any? = null

    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets the sign bit and keeps the low bits, so a label of 2
        // becomes 0x80000002. That negative value marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // Re-enters toMap with this continuation; its saved state supplies receiver and destination
        val toMapFunction: suspend ReceiveChannel<Pair<Any?, Any?>>.(MutableMap<Any?, Any?>) -> MutableMap<Any?, Any?> =
            ReceiveChannel<Pair<Any?, Any?>>::toMap
        // The cast exposes the suspend extension as a plain function that takes receiver, map and
        // continuation, so it can be called outside a coroutine body. Its return value, which may
        // be the suspension marker, goes straight back to the caller.
        return (toMapFunction as (Any?, Any?, Continuation<Any?>) -> Any?).invoke(null, null, this)
    }
}
