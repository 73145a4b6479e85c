package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableCardViewHolder

/**
 * A product card's click: hands the card and its position in the list to the list's owner.
 */
class ProductCardClickListener(
    private val listener: ProductAvailableAdapter.ContentListener,
    private val productCard: ProductModel.ProductCard,
    private val holder: ProductAvailableCardViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClickProductCard(productCard, holder.adapterPosition.toLong())
    }
}
