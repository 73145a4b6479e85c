package unnamed

import java.util.NoSuchElementException

class IntArrayIterator(val array: IntArray) : IntIterator() {
    /**
     * An index of next element to be returned by [nextInt], expected to be >= 0 and <= size.
     */
    private var index = 0

    override fun hasNext() = index < array.size

    /**
     * Past the end, the array's index error becomes the NoSuchElementException that iterator
     * callers expect.
     */
    override fun nextInt() = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Restore index in case of exceptional situation
        index--
        throw NoSuchElementException(e.message)
    }
}
