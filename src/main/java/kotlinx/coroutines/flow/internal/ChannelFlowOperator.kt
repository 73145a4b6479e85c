/*
 * Adapts an upstream flow into a channel-backed operator, and subclasses define the per-element
 * work in flowCollect. When no channel is required, collect runs flowCollect directly in the
 * caller's coroutine. If only the non-dispatcher parts of the context differ, it switches context
 * without dispatching. In every other case it falls back to the parent's buffered path, where
 * collectTo feeds flowCollect into the producer scope through a SendingCollector.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    public abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // Fast path when no channel is required
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val currentContext = coroutineContext
            val newContext = currentContext + context
            if (newContext == currentContext) {
                return flowCollect(collector)
            }
            // Same dispatcher: switch to the new context without dispatching
            if (newContext[ContinuationInterceptor] == currentContext[ContinuationInterceptor]) {
                return withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext), block = { flowCollect(it) })
            }
        }

        // A different dispatcher or a real buffer capacity sends collection through the
        // channel-based path.
        return super.collect(collector)
    }

    override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))

    override fun toString(): String = "$flow -> ${super.toString()}"
}
