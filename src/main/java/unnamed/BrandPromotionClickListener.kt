/*
 * Passes the promotion id to the holder's promotion listener when the view is clicked; a null id
 * makes the click do nothing.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionViewHolder

class BrandPromotionClickListener(private val promotion : ProductModel.BrandPromotion, private val holder : BrandPagePromotionViewHolder) : View.OnClickListener {
	override fun onClick(view : View?){
		promotion.id?.let { holder.actionBrandPromotionListener.onClickPromotion(it) }
	}
}
