/*
 * Click handler that passes a product detail SKU's id to the adapter's content listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailAdapter

class ProductDetailSkuClickListener(
    private val sku: ProductModel.ProductDetailSKU,
    private val listener: ProductDetailAdapter.ContentListener
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A null sku_id makes the click do nothing.
        sku.sku_id?.let { listener.onClickSKU(it) }
    }
}
