/*
 * Handles an add-to-bag result by hiding the promotion popup's loading dialog, then posts a
 * success event carrying "success", the popup's promotion id and the returned bag.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupMainFragment

class AddToBagObserver(
    private val fragment: PromotionPopupMainFragment
) : Observer<Any> {

    /**
     * Expects every emitted value to be a non-null BagModel; the cast throws otherwise.
     */
    override fun onChanged(t: Any?) {
        (t as BagModel).apply {
            fragment.loadingDialog?.hide()
            CustomBottomSheetDialogRelatedPromotion.LIVE_DATA_ADD_TO_BAG_SUCCESS
                    .postValue(
                            ProductModel.AddToBafSuccess(
                                    "success",
                                    fragment.promotionId,
                                    this
                            )
                    )
        }
    }
}
