package unnamed

import android.view.View
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupFreeGiftFragment

/**
 * The close button of the gift page: hides the related-promotion popup.
 */
class CloseButtonClickListener(private val fragment: PromotionPopupFreeGiftFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener.onHidePopup()
    }
}
