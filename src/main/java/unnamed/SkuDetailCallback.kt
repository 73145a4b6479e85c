package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

/**
 * Shows a SKU loaded by id in the product popup of the product page. isFromFree hides the purchase
 * bar, for gifts.
 */
class SkuDetailCallback(
    private val fragment: ProductDetailFragment,
    private val skuId: String,
    private val isFromFree: Boolean = false,
) : (ProductModel.ProductDetail?, String?) -> Unit {
    override fun invoke(product: ProductModel.ProductDetail?, message: String?) {
        if (message == "success") {
            fragment.initPopupProductDetail(skuId, isFromFree)
            product?.let { fragment.productDetailDialog?.bindData(it)?.show() }
        } else {
            fragment.dialogMessage(message ?: fragment.resources.getString(R.string.error))
        }
    }
}
