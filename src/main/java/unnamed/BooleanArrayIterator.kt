/*
 * Steps through a BooleanArray from the first element, throwing NoSuchElementException once it is
 * used up.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.BooleanIterator

public class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextBoolean(): Boolean = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undo the increment so the index stays at the array's size.
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
