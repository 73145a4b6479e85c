/*
 * Lazily yields only the source elements whose key has not been seen before, keeping the first
 * element for each key; seenKeys keeps every distinct key for the life of the iterator.
 */
package unnamed

class DistinctByKeyIterator<T, K>(private val source: Iterator<T>, private val keySelector: (T) -> K) : AbstractIterator<T>() {
    private val seenKeys = HashSet<K>()
    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val k = keySelector(next)
            // HashSet.add returns false for a repeated key, so elements with keys a, b, a yield
            // only the first two.
            if (seenKeys.add(k)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
