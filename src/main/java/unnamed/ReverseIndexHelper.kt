package unnamed

/**
 * Maps an index of a reversed view onto its backing list: element indices run 0..lastIndex,
 * insert positions 0..size; anything outside throws IndexOutOfBoundsException.
 */
object ReverseIndexHelper {
    fun reverseElementIndex(list: List<*>, index: Int): Int {
        if (index in 0..list.lastIndex) return list.lastIndex - index
        throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")
    }

    fun reversePositionIndex(list: List<*>, index: Int): Int {
        if (index in 0..list.size) return list.size - index
        throw IndexOutOfBoundsException("Position index $index must be in range [${0..list.size}].")
    }
}
