/*
 * Reacts to a bag update after a free gift is added: hides the fragment's loading dialog and
 * broadcasts a success event that carries the shared promotion id and the new bag.
 */
package unnamed

import androidx.lifecycle.Observer

import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupFreeGiftFragment

class PromotionGiftObserver(private val fragment: PromotionPopupFreeGiftFragment) : Observer<BagModel> {
    override fun onChanged(t: BagModel?) {
        fragment.loadingDialog?.hide()
        // postValue can be called from any thread and delivers on the main thread, and posts made
        // before delivery collapse to the last one. The id is null when DATA_PROMOTION_GIFT or its
        // promotions are unset.
        CustomBottomSheetDialogRelatedPromotion.LIVE_DATA_ADD_TO_BAG_SUCCESS.postValue(
            ProductModel.AddToBafSuccess(
                "success", CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_GIFT?.promotions?.id, t
            )
        )
    }
}
