/*
 * Walks a ShortArray by position. Reading past the end throws NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so index stays at array.size after a failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
