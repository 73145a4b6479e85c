/*
 * Click listener for a how-to-use row that reports the row's current adapter position, and the
 * opposite of its current open state, to the adapter's content listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailAdapter
import com.tallaro.th.ui.products.productDetail.ProductDetailHowToUseViewHolder

class HowToUseClickListener(private val listener: ProductDetailAdapter.ContentListener,
                                         private val viewHolder: ProductDetailHowToUseViewHolder,
                                         private val description: ProductModel.HowToUse) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null isOpen counts as closed, so the first click on such a row asks for true, meaning
        // open.
        listener.onClickHowToUse(viewHolder.adapterPosition, !(description.isOpen ?: false))
    }
}
