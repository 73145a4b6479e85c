/*
 * Comparator giving the opposite order of the one it wraps; reversing it returns the wrapped one.
 */
package unnamed

class ReversedComparator<T>(private val comparator: Comparator<T>):Comparator<T>{
    override fun compare(b: T,a: T): Int = comparator.compare(a,b)

    override fun reversed(): Comparator<T> = comparator

}
