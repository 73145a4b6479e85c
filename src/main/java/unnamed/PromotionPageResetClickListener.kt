/*
 * Sends the suggestion-promotion fragment back to page 0 through its action listener, doing
 * nothing when none is set.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionGiftFragment

class PromotionPageResetClickListener(private val fragment: SuggestionPromotionGiftFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.actionListener?.changePage(0)
    }

}
