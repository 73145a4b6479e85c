/*
 * Animates the fragment's page list to a fixed adapter position when run.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.products.productGrid.ProductGridFragment

/**
 * Smoothly scrolls the product grid to the given position.
 */
class ProductGridScrollRunnable(
    private val fragment: ProductGridFragment,
    private val position: Int,
) : Runnable {

    override fun run() {
        // The !! throws if the fragment's view or list is gone by then.
        fragment.view?.findViewById<RecyclerView>(R.id.recyclerViewPageList)!!
            .smoothScrollToPosition(position)
    }
}
