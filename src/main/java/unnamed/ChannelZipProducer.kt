package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

/**
 * Pairs every element of [first] with the next element of [second] and sends the result of
 * [transform] for each pair into this producer scope. Elements of [first] for which [second] has
 * no further element are skipped. [first] is consumed: it is cancelled once the iteration ends,
 * normally or with an exception.
 */
public suspend fun <E : Any, R : Any, V : Any> ProducerScope<V>.zipChannels(
  first: ReceiveChannel<E>,
  second: ReceiveChannel<R>,
  transform: (a: E, b: R) -> V,
): Unit {
  // Only first is consumed; second is never cancelled here.
  val iterator2 = second.iterator()
  first.consume {
    val iterator1 = first.iterator()
    while (iterator1.hasNext()) {
      val element1 = iterator1.next()

      // Skipping instead of breaking keeps draining first after second is exhausted.
      if (!iterator2.hasNext()) continue
      val element2 = iterator2.next()

      // send suspends until the producer's channel accepts the value.
      this@zipChannels.send(transform(element1, element2))
    }
  }
}
