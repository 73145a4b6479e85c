/*
 * Emits the suspend-transformed value to this collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public suspend fun <T, R> FlowCollector<R>.flowTransform(
  value: T,
  transform: suspend (T) -> R,
): Unit = emit(transform(value))
