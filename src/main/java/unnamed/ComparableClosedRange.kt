/*
 * Closed range over comparable values, printed as start..endInclusive, whose equality and hashing
 * treat every empty range alike.
 */
package unnamed

import kotlin.ranges.ClosedRange

open class ComparableClosedRange<T:Comparable<T>>(override val start: T, override val endInclusive: T) : ClosedRange<T>{
    override fun equals(other: Any?): Boolean {
        return other is ComparableClosedRange<*> && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }
    override fun hashCode(): Int {
        // All empty ranges, such as 5..1 and 9..2, hash to -1, matching equals.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }
    override fun toString(): String = "$start..$endInclusive"
}
