/*
 * Handles a promotion detail result: on "success" the open promotion detail dialog is updated with
 * the promotion, which is skipped if either one is null; any other message, or the error string
 * when it is null, is shown in a dialog.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel.PopupBrandPagePromotionDetail
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class PromotionDetailResultHandler(private val fragment: BrandPagePromotionFragment) : (PopupBrandPagePromotionDetail?, String?) -> Unit {
    override fun invoke(promotion: PopupBrandPagePromotionDetail?, message: String?) {
        when (message) {
            "success" -> {
                promotion?.let {
                    fragment.promotionDetailDialog?.updateProductPromotion(promotion)
                }
            }
            else -> {
                fragment.dialogMessage(message ?: fragment.resources.getString(R.string.error))
            }
        }
    }
}
