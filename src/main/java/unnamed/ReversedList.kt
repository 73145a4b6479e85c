package unnamed

import kotlin.collections.AbstractList

/**
 * A read-only view of [delegate] with its elements in reverse order.
 */
open class ReversedList<T>(private val delegate: List<T>) : AbstractList<T>() {
    override fun get(index: Int): T = delegate[ReverseIndexHelper.reverseElementIndex(this, index)]
    /**
     * Size is read from delegate on each call, so changes to delegate show through.
     */
    override val size: Int get() = delegate.size
}
