/*
 * Exposes ChannelFlowOperator's internal flowCollect as an extension; the suppressions allow
 * reaching internal coroutine members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

internal suspend fun <T> ChannelFlowOperator<*, T>.collectOperator(
  collector: FlowCollector<T>,
): Unit =
  collector.let {
    flowCollect(it)
  }
