package unnamed

import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.ProductDetailViewModel

/**
 * The "Savings" products of a brand, turned into the promotion popup of the product page.
 */
class PromotionSavingLoadedHandler(
    private val callback: (UtilityModel.PopupBrandPagePromotionDetail?, String?) -> Unit,
    private val viewModel: ProductDetailViewModel,
    private val promoCode: String,
) : (UtilityModel.ProductsFilter?, String?) -> Unit {
    override fun invoke(filter: UtilityModel.ProductsFilter?, statusApi: String?) {
        // As PromotionSavingCallback: only "success" with a filter builds the popup.
        if (statusApi == "success") {
            if (filter != null) {
                callback(viewModel.popupPromotionSaving(filter, promoCode), statusApi)
            }
        } else {
            callback(null, statusApi)
        }
    }
}
