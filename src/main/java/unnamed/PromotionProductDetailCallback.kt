/*
 * Handles a product detail result. On "success" it builds the detail popup for productCode and, if
 * a product came back, binds and shows it. Otherwise it shows the message, or the generic error
 * string when the message is null.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class PromotionProductDetailCallback(
    private val fragment: BrandPagePromotionFragment,
    private val productCode: String
) : (ProductModel.ProductDetail?, String?) -> Unit {
    override fun invoke(product: ProductModel.ProductDetail?, message: String?) {
        if (message == "success") {
            fragment.initPopupProductDetail(productCode, false)
            product?.let {
                fragment.productDetailDialog?.bindData(it)?.show()
            }
        } else {
            fragment.dialogMessage(message ?: fragment.resources.getString(R.string.error))
        }
    }
}
