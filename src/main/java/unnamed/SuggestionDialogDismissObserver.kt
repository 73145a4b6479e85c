/*
 * Hides the fragment's loading dialog whenever the observed string changes, whatever the value; a
 * null dialog is skipped.
 */
package unnamed

import androidx.lifecycle.Observer

import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionGiftFragment

class SuggestionDialogDismissObserver(
    private val fragment: SuggestionPromotionGiftFragment
) : Observer<String> {

    override fun onChanged(value: String?) {
        fragment.loadingDialog?.hide()
    }
}
