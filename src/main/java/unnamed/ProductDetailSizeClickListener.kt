/*
 * A tap on a size option passes that size's SKU id to the listener; a size without a skuId does
 * nothing.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailAdapter

class ProductDetailSizeClickListener(
    private val size: ProductModel.ProductSize,
    private val listener: ProductDetailAdapter.ContentListener,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        size.skuId?.let { skuId ->
            listener.onClickSKU(skuId)
        }
    }
}
