package unnamed

import java.util.NoSuchElementException
import kotlin.collections.CharIterator

/**
 * An [Iterator] class view on an [CharArray]
 */
class CharArrayIterator(
    private val items: CharArray
) : CharIterator() {
    private var i = 0
    /**
     * @returns true when there is another [Char] to be returned
     */
    override fun hasNext() = i < items.size
    /**
     * @returns the next [Char] from the array
     * @throws NoSuchElementException when there is no items left in the array
     */
    override fun nextChar(): Char {
        return try {
            items[i++]
        } catch(e:ArrayIndexOutOfBoundsException) {
            // i++ ran before the access failed. Stepping back keeps i at size, so hasNext stays
            // false.
            i--
            throw NoSuchElementException(e.message)
        }
    }
}
