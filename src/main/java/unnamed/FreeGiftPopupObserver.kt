/*
 * Handles any emitted value, null included, by hiding the fragment's loading dialog and showing
 * the popup through its listener.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupFreeGiftFragment

class FreeGiftPopupObserver(private val fragment: PromotionPopupFreeGiftFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        fragment.loadingDialog?.hide()
        fragment.listener.onShowPopup()
        // After handling, the shared add-to-bag live data is reset to null.
        CustomBottomSheetDialogRelatedPromotion.LIVE_DATA_ADD_TO_BAG_SUCCESS.postValue(null)
    }
}
