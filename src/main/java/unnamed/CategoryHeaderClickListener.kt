package unnamed

import android.view.View
import com.tallaro.th.ui.products.CategoryViewHolder
import com.tallaro.th.ui.products.ProductsAdapter

/**
 * A tap on a main category's header asks to flip its expanded state, for the row at the holder's
 * current position.
 */
class CategoryHeaderClickListener(private val viewHolder: CategoryViewHolder, private val contentListener: ProductsAdapter.ContentListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        contentListener.onClickCategory(viewHolder.adapterPosition, !viewHolder.expanded)
    }
}
