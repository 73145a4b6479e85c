/*
 * Reacts to an add-to-bag success signal by hiding the fragment's loading dialog and calling show
 * on its listener.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupMainFragment

class AddToBagSuccessObserver(private val fragment: PromotionPopupMainFragment) : Observer<String> {
  override fun onChanged(t: String?) {
    fragment.loadingDialog?.hide()
    fragment.listener.show()
    // Clears the shared success value by posting null.
    CustomBottomSheetDialogRelatedPromotion.LIVE_DATA_ADD_TO_BAG_SUCCESS.postValue(null)
  }
}
