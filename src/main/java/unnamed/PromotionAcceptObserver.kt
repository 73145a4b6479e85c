/*
 * Reacts to a promotion-accept result by storing it in the dialog's shared state and starting a
 * fresh add-to-bag request; for type "511" it rebuilds the pager so only main fragments remain,
 * followed by the free gift page.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupMainFragment

class PromotionAcceptObserver(val dialog: CustomBottomSheetDialogRelatedPromotion) :
    Observer<ProductModel.PromotionAccept?> {
    override fun onChanged(dataPromotionAccept: ProductModel.PromotionAccept?) {
        // Null results are ignored, leaving the shared state unchanged.
        dataPromotionAccept?.let { data ->
            CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_GIFT = data
            CustomBottomSheetDialogRelatedPromotion.POST_DATA_ADD_TO_BAG = ProductModel.ItemsAddToBag()
            if (data.promotions?.type == "511") {
                // Keeps main fragments in their existing order; every other page is dropped.
                val list: ArrayList<Fragment> = ArrayList()
                for (fragment in dialog.viewPagerAdapter.fragments) {
                    if (fragment is PromotionPopupMainFragment) {
                        list.add(fragment)
                    }
                }
                dialog.viewPagerAdapter.clear()
                dialog.viewPagerAdapter.addFragments(list)
                dialog.viewPagerAdapter.addFragment(dialog.freeGiftFragment)
            }
        }
    }
}
