/*
 * Yields values starting at first and moving by step, until it returns the value equal to last;
 * after that it ends.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.SinceKotlin

@SinceKotlin("1.3")
internal class UIntRangeIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement = last

    private var hasNext = if (step > 0) first <= last else first >= last
    /**
     * A negative step becomes its wrapped UInt, so adding it acts as a decrement: -1 becomes
     * 4294967295, and 5u plus that gives 4u.
     */
    private val step = step.toUInt()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
