/*
 * Each operation maps its index through ReverseIndexHelper and acts directly on the delegate, so
 * changes show up in both lists and size always matches. add uses reversePositionIndex rather than
 * reverseElementIndex, since an insertion index may equal size.
 */
package unnamed

// Mutable view of the delegate list in reverse order
class ReversedMutableList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override val size: Int get() = delegate.size

    override fun add(index: Int, element: T) {
        delegate.add(ReverseIndexHelper.reversePositionIndex(this, index), element)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun get(index: Int): T {
        return delegate[ReverseIndexHelper.reverseElementIndex(this, index)]
    }

    override fun removeAt(index: Int): T {
        return delegate.removeAt(ReverseIndexHelper.reverseElementIndex(this, index))
    }

    override fun set(index: Int, element: T): T {
        return delegate.set(ReverseIndexHelper.reverseElementIndex(this, index), element)
    }
}
