/*
 * On click, copies every gift with a positive quantity into the shared add-to-bag request, then
 * shows the loading dialog, hides the popup and hands that request to the view model.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupFreeGiftFragment

class AddFreeGiftsToBagClickListener(val fragment: PromotionPopupFreeGiftFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        for (item in fragment.adapter.items) {
            if ((item.quantity ?: 0) > 0) {
                // If the shared request's item list is null, the add is silently skipped.
                CustomBottomSheetDialogRelatedPromotion.POST_DATA_ADD_TO_BAG.items?.add(
                    ProductModel.Items(
                        item.itemsPromotionProductDetail?.skuId ?: "",
                        item.quantity ?: 0
                    )
                )
            }
        }
        fragment.loadingDialog?.show()
        fragment.listener.onHidePopup()
        fragment.viewModel.addToBag(CustomBottomSheetDialogRelatedPromotion.POST_DATA_ADD_TO_BAG)
    }
}
