/*
 * Sends a SKU detail parameter built from the promotion and its view holder to the holder's
 * listener, then records the holder for the quantity response; items without a SKU id do nothing.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupMainFragment
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionListSubListViewHolder
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionSubListAdapter

class RelatedPromotionClickListener(private val subListPromotion: ProductModel.SubListPromotion, private val viewHolder: RelatedPromotionListSubListViewHolder, private val free : Boolean, private val changeQuantity: Boolean) : View.OnClickListener {

	override fun onClick(v: View) {
		subListPromotion.itemsPromotionProductDetail?.skuId?.let {
			val param = ProductModel.SkuDetailParam()
			param.skuId = it
			param.quantity = viewHolder.quantity ?: 0
			// Section type 9 always marks the item free, overriding the constructor flag.
			param.isFree = if (viewHolder.sectionType == 9) true else free
			param.isChangeQuantity = changeQuantity
			param.promotionId = subListPromotion.promotionId
			param.position = viewHolder.adapterPosition

			var limit: Int? = null

			// Only these promotion/section types limit the quantity that can still be picked
			if (viewHolder.promotionType == "510" ||
					viewHolder.sectionType == 9) {
				var currentQuantity = RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION
				val maxQuantity = RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION

				// When the shared current total has reached the maximum, the holder's own quantity
				// is taken back out so it can be chosen again; e.g. max 5, current 5, holder 2
				// gives current 3 and limit 2, while current 3 below max 5 also gives limit 2.
				currentQuantity = if (currentQuantity >= maxQuantity) {
									  currentQuantity - (viewHolder.quantity ?: 0)
								  } else {
									  currentQuantity
								  }

				limit = maxQuantity - currentQuantity
			}

			// Other promotion and section types leave limit null.
			param.limit = limit

			viewHolder.contentListener?.onClickProduct(param)

			PromotionPopupMainFragment.RESPONSE_QUANTITY = viewHolder
		}


	}
}
