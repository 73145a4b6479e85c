package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Adds every non-null element received from the channel to [destination] and returns it.
 * */
public suspend fun <E : Any, C : MutableCollection<in E>> ReceiveChannel<E?>.filterNotNullTo(destination: C): C {
	// Suspends until the channel closes; every element is consumed and nulls are dropped.
	for (element in this) {
		if (element != null) {
			destination.add(element)
		}
	}
	return destination
}
