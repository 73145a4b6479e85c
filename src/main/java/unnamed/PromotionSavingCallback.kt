/*
 * Turns a products-filter API result into promotion-saving popup detail for the brand page. On
 * "success" with a filter, the view model builds the popup from the filter and promo code, and the
 * popup is passed on with the status. Any other status passes null along with that status.
 */
package unnamed

import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionViewModel

class PromotionSavingCallback(
    private val callback: (UtilityModel.PopupBrandPagePromotionDetail?, String?) -> Unit,
    private val viewModel: BrandPagePromotionViewModel,
    private val promoCode: String,
) : (UtilityModel.ProductsFilter?, String?) -> Unit {
    override fun invoke(filter: UtilityModel.ProductsFilter?, statusApi: String?) {
        if (statusApi == "success") {
            // A success with a null filter sends nothing back.
            if (filter != null) {
                val popupPromotionSaving = viewModel.popupPromotionSaving(filter, promoCode)
                callback(popupPromotionSaving, statusApi)
            }
        } else {
            callback(null, statusApi)
        }
    }
}
