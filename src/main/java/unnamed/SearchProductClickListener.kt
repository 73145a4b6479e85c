/*
 * Click handler that passes a search result's product detail to the adapter's content listener
 * when the row is tapped.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.newSearch.SearchAdapter

class SearchProductClickListener constructor(private val contentListener: SearchAdapter.ContentListener, private val product: ProductModel.ProductDetail) : View.OnClickListener {
    override fun onClick(view: View?) {
        contentListener.onClickProduct(product)
    }
}
