/*
 * Walks a byte array from front to back, with position holding the index of the next byte to
 * return.
 */
package unnamed

import java.util.NoSuchElementException

class ByteArrayIterator(private val array: ByteArray) : ByteIterator() {
    private var position: Int = 0

    override fun hasNext(): Boolean {
        return position < array.size
    }


    override fun nextByte(): Byte {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so position stays at array.size after a failed read.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
