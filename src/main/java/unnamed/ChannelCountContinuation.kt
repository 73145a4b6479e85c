// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.count

/**
 * Holds the suspended state of ReceiveChannel.count: label records where to resume, and the
 * savedState slots are fields for values kept across suspension.
 */
class ChannelCountContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Result<Any?> = Result.success<Any?>(null)
    var savedState1: Any? = null
    var savedState2: Any? = null
    var savedState3: Any? = null
    var savedState4: Any? = null
    var savedState5: Any? = null
    var savedState6: Any? = null
    var savedState7: Any? = null

    // Resumes count() by calling it directly with this continuation
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored first so the resumed call can read what the suspension produced.
        this.result = result
        // Setting the sign bit of label marks this as a resumption rather than a fresh call, the
        // convention suspend state machines use.
        label = label or Int.MIN_VALUE
        // The cast lets the suspend extension be called as the plain function it is on the JVM,
        // taking its receiver and a continuation.
        return (ReceiveChannel<Any?>::count as (ReceiveChannel<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }

}
