/*
 * Sends the captured product detail to the content listener's onClickBrand on any click, whichever
 * view was clicked.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailAdapter

class ProductBrandClickListener(
    private val listener: ProductDetailAdapter.ContentListener,
    private val product: ProductModel.ProductDetailProduct
) : View.OnClickListener {

    override fun onClick(v: View) {
        listener.onClickBrand(product)
    }
}
