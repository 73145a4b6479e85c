/*
 * Applies a promotion-detail response to the product detail fragment. On success it updates the
 * fragment's promotion dialog; otherwise it shows the message in a dialog.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

class ProductDetailPromotionCallback(
    private val fragment: ProductDetailFragment
) : (UtilityModel.PopupBrandPagePromotionDetail?, String?) -> Unit {
    override fun invoke(
        response: UtilityModel.PopupBrandPagePromotionDetail?,
        message: String?
    ) {
        if (message == "success") {
            // A null response, or a null promotionDetailDialog on the fragment, makes success a
            // no-op.
            response?.let { fragment.promotionDetailDialog?.updateProductPromotion(it) }
        } else {
            // A null message falls back to the generic error string.
            fragment.dialogMessage(
                message ?: fragment.resources.getString(R.string.error)
            )
        }
    }
}
