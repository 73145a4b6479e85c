/*
 * Handles a tap on a promotion suggestion's minus control by asking the holder's listener to
 * decrease the item at the holder's current adapter position.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion.ProductSuggestionPromotionViewHolder

class SuggestionMinusClickListener (
    private val suggestion: ProductModel.ProductSuggestion,
    private val holder: ProductSuggestionPromotionViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val defaultValue = ProductSuggestionPromotionViewHolder.DEFAULT_VALUE
        // A null quantity counts as 0, so the tap is ignored unless the quantity is at least 1.
        if ((suggestion.quantity ?: 0) > 0) {
            holder.mListener.onClickMinus(position = holder.adapterPosition)
        }
    }
}
