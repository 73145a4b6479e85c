package unnamed

import android.view.View

import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionMainFragment

/*
        <p>Click listener that asks the popup action listener to hide the promotion popup.</p>
 */
class PromotionPopupCloseListener(
    private val fragment: SuggestionPromotionMainFragment
): View.OnClickListener {

    override fun onClick(view: View) {
        // With no actionListener set, the click does nothing.
        fragment.actionListener?.onHidePopup()
    }
}
