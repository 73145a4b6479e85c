/*
 * Forwards a tap on a popular-brand item to the adapter's content listener, passing the brand that
 * was bound when this listener was created; the tapped view itself is ignored.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.popular.PopularAdapter
import com.tallaro.th.ui.products.popular.PopularListViewHolder

class PopularBrandClickListener(
    private val listener: PopularAdapter.ContentListener,
    private val brand: ProductModel.Brands
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val defaultViewType = PopularListViewHolder.defaultViewType
        listener.onClickPopular(popular = brand)
    }
}
