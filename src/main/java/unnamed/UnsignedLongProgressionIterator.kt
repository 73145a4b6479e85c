/*
 * Iterates an unsigned long progression from first toward last by a signed step, and stops after
 * yielding the final element.
 */
package unnamed


@SinceKotlin("1.3")
class UnsignedLongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement = last
    /**
     * Starts exhausted when the step points away from last; for example, first 5, last 2 and step
     * 1 yield nothing.
     */
    private var hasNext = if (step > 0) first <= last else first >= last
    /**
     * A negative step converts to its two's complement, so adding it wraps around and acts as
     * subtraction.
     */
    private val step = step.toULong()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        // The loop ends only when the value equals last, so last must be reachable from first in
        // whole steps.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
