/*
 * Handles taps on a suggested promotion: when it is not yet checked, it reports the holder's
 * adapter position, true, and the promotion's type and id to the listener; taps on an already
 * checked item do nothing.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionMaInInterface
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionMainViewHolder

class SuggestionPromotionClickListener(
    private val suggestionPromotionMain: ProductModel.SuggestionPromotionMain,
    private val listener: SuggestionPromotionMaInInterface,
    private val viewHolder: SuggestionPromotionMainViewHolder,
    private val promotion: ProductModel.Promotions
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!suggestionPromotionMain.isCheck) {
            listener.onClickChangePromotion(
                viewHolder.adapterPosition,
                true,
                promotion.type,
                promotion.id
            )
        }
    }
}
