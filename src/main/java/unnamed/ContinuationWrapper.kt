/*
 * Wraps a continuation, passing results through unchanged while reporting a substituted coroutine
 * context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationWrapper<T>(continuation: Continuation<T>, override val context: CoroutineContext) : Continuation<T>, CoroutineStackFrame {
    private val continuation: Continuation<T> = continuation

    override fun resumeWith(result: Result<T>) = continuation.resumeWith(result)
    /**
     * Stack walking skips to the wrapped continuation's frame, if it has one.
     */
    override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null
}
