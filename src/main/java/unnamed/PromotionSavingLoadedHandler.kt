package unnamed

import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.ProductDetailViewModel

/**
 * Builds the product detail's promotion-saving popup from one page of the promotion's products.
 * Only the exact status "success" builds it (a success with a null filter never calls back); any
 * other status, including null, is passed on with a null popup.
 */
class PromotionSavingLoadedHandler(
    private val callback: (UtilityModel.PopupBrandPagePromotionDetail?, String?) -> Unit,
    private val viewModel: ProductDetailViewModel,
    private val promotionId: String,
) : (UtilityModel.ProductsFilter?, String?) -> Unit {
    override fun invoke(filter: UtilityModel.ProductsFilter?, status: String?) {
        if (status == "success") {
            if (filter != null) {
                callback(viewModel.popupPromotionSaving(filter, promotionId), status)
            }
        } else {
            callback(null, status)
        }
    }
}
