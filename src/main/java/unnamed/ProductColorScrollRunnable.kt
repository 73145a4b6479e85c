package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.products.productDetail.ProductDetailProductColorViewHolder
import kotlin.jvm.internal.Ref

/**
 * Scrolls the color list of the view holder to the current position.
 */
class ProductColorScrollRunnable(
    private val viewHolder: ProductDetailProductColorViewHolder,
    private val position: Ref.IntRef,
) : Runnable {

    override fun run() {
        // The position is read from the shared Ref when this runs, so the latest value set after
        // posting is used. The list jumps without animation.
        viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerViewProductColor).scrollToPosition(position.element)
    }
}
