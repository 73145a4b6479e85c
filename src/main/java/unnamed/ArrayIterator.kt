/*
 * Iterates an array by index and turns an out-of-range read into NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIterator<T> (private val items: Array<T>) : kotlin.collections.Iterator<T> {    private var index = 0
    override fun hasNext(): Boolean = index < items.size

    override fun next(): T {
        try {
            return items[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so index stays at items.size after a failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
