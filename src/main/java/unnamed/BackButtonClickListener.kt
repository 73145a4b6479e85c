package unnamed

import android.view.View
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion

/**
 * The back arrow of the gift page: turns the related-promotion pager back to its first page.
 */
class BackButtonClickListener private constructor() : View.OnClickListener {
    override fun onClick(v: View?) {
        CustomBottomSheetDialogRelatedPromotion.POPUP_PROMOTION_PAGE.postValue(0)
    }

    companion object {
        /**
         * Holds no state, so one instance serves every page.
         */
        val INSTANCE = BackButtonClickListener()
    }
}
