package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.products.productDetail.ProductDetailProductSizeViewHolder
import kotlin.jvm.internal.Ref

/**
 * Scrolls the size list of the view holder to the selected position.
 */
class ScrollToSelectedSizeTask(
    private val viewHolder: ProductDetailProductSizeViewHolder,
    private val position: Ref.IntRef,
) : Runnable {

    override fun run() {
        viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerViewProductSize).scrollToPosition(position.element)
    }
}
