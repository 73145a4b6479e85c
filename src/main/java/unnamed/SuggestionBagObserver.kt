/*
 * Observes the result of adding to the bag from the suggestion popup. It always hides the loading
 * dialog, and a non-null bag reports success to the action listener and then closes the popup.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionMainFragment

class SuggestionBagObserver constructor(val fragment: SuggestionPromotionMainFragment): Observer<BagModel> {
            override fun onChanged(model: BagModel?) {
                fragment.loadingDialog?.hide()
                // A null bag only hides the loading dialog, and the popup stays open.
                if (model != null) {
                    fragment.actionListener?.addToBagSuccess(model)
                    fragment.actionListener?.onHidePopup()
                }
            }
        }
