/*
 * Callback for a free-gift response that sets up the fragment's free-gift popup and passes it the
 * list of view types.
 */
package unnamed

import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class PromotionFreeGiftListener constructor(private val brandPagePromotionFragment: BrandPagePromotionFragment) :
    Function1<ArrayList<UtilityModel.ViewType>, Unit> {
    override fun invoke(response: ArrayList<UtilityModel.ViewType>) {
        // Initialization runs first; if viewFreeGiftDialog is still null afterwards, the safe call
        // drops the data.
        brandPagePromotionFragment.initPopupViewFreeGift()
        brandPagePromotionFragment.viewFreeGiftDialog?.updateData(response)
    }
}
