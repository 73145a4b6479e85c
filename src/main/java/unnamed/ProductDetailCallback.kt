/*
 * On success, sets up the fragment's product popup and shows it filled with the loaded detail.
 * Otherwise it shows a dialog with the message, or with the generic error string when the message
 * is null.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class ProductDetailCallback(
    private val fragment: BrandPagePromotionFragment,
    private val productId: String
) : (ProductModel.ProductDetail?, String?) -> kotlin.Unit
{
    override fun invoke(p1: ProductModel.ProductDetail?, p2: String?) {
        if (p2 == "success") {
            fragment.initPopupProductDetail(productId, true)
            // If either the detail or productDetailDialog is null, nothing is bound or shown.
            p1?.let { fragment.productDetailDialog?.bindData(it)?.show() }
        } else {
            fragment.dialogMessage(p2 ?: fragment.resources.getString(R.string.error))
        }
    }
}
