package unnamed

import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

/**
 * Builds the free-gift popup first, so viewFreeGiftDialog exists before it receives the response.
 */
class PromotionFreeGiftListener constructor(private val brandPagePromotionFragment: BrandPagePromotionFragment) :
    Function1<ArrayList<*>, Unit> {
    override fun invoke(response: ArrayList<*>) {
        brandPagePromotionFragment.initPopupViewFreeGift()
        brandPagePromotionFragment.viewFreeGiftDialog?.updateData(response)
    }
}
