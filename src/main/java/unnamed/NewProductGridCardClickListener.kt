package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.newProductGrid.NewProductGridViewHolder

/**
 * Opens the bound card, with the holder's position read at click time.
 */
class NewProductGridCardClickListener(private val viewHolder: NewProductGridViewHolder, private val productCard: ProductModel.ProductCard) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.actionListener.onClickProduct(productCard, viewHolder.adapterPosition)
    }
}
