package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionGiftFragment

/**
 * The gift page's add to bag answered: as SuggestionBagObserver does for the main page, the bag
 * goes to the host and the popup closes.
 */
class SuggestionBagDataObserver(private val fragment: SuggestionPromotionGiftFragment) : Observer<BagModel> {
    override fun onChanged(model: BagModel?) {
        fragment.loadingDialog?.hide()
        if (model != null) {
            fragment.actionListener?.addToBagSuccess(model)
            fragment.actionListener?.onHidePopup()
        }
    }
}
