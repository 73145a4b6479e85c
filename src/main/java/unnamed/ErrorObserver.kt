package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionMainFragment

/**
 * The main suggestion page's add to bag failed: the loading dialog goes away and the page stays.
 */
class ErrorObserver(private val fragment: SuggestionPromotionMainFragment) : Observer<String> {
    override fun onChanged(value: String?) {
        fragment.loadingDialog?.hide()
    }
}
