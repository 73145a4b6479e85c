package unnamed

/**
 * Compares in reverse natural order by swapping the compare arguments.
 */
object ReverseComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    /**
     * Reversing returns the natural-order comparator instead of wrapping this one.
     */
    override fun reversed(): Comparator<Comparable<Any>> = naturalOrder()
}
