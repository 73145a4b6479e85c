/*
 * Wraps a flow collector so each value is emitted inside the given coroutine context without
 * redispatching. The suppression lets it call kotlinx.coroutines internals. Thread context
 * elements are computed once and the emit lambda is built once, and every emit reuses both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

internal class ContextFlowCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val threadContextState = threadContextElements(context)
    private val collectorBlock: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) =
        withContextUndispatched(context, value, threadContextState, collectorBlock)
}
