/*
 * Sends the plus action only while the holder's maximum is above the suggestion's quantity.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion.ProductSuggestionPromotionViewHolder

class SuggestionQuantityPlusListener(private val holder : ProductSuggestionPromotionViewHolder, private val suggestion : ProductModel.ProductSuggestion) : View.OnClickListener {
	override fun onClick(view : View?){
		// Nulls count as 0. With a maximum of 3 and a quantity of 3, nothing happens, and a null
		// maximum always blocks the action.
		if ((holder.maxQuantity?:0) > (suggestion.quantity?:0)){
			holder.mListener.onClickPlus(holder.adapterPosition)
		}
	}
}
