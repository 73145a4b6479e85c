/*
 * Handles a click on a suggested promotion product when the suggestion has a skuId. It builds a
 * SkuDetailParam with quantity, free flag and limit, sends it to the holder's listener, and stores
 * the holder in a field on the dialog class. For promotion types 510 and 511 on page 1, the limit
 * comes from the adapter's shared quantity counters; otherwise it is the holder's maxQuantity.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion.ProductSuggestionPromotionAdapter
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion.ProductSuggestionPromotionViewHolder

class SuggestionProductClickListener(
    private val productSuggestion: ProductModel.ProductSuggestion,
    private val holder: ProductSuggestionPromotionViewHolder,
    private val free: Boolean,
    private val changeQuantity: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        productSuggestion.productSuggestionDetail?.skuId?.let {
            // The holder's current quantity, or 0 when unset, is sent as the quantity.
            val quantityLimit = holder.currentQuantity ?: 0

            val page = holder.fromPage
            // Page 1 forces the item to be free; any other page or a missing page uses the free
            // argument.
            val isFree = if (page != null) {
                if (page == 1) {
                    true
                } else free
            } else free
            val limit: Int?
            if((holder.promotionType=="510" || holder.promotionType=="511") &&page !=null&&page == 1){
                // Once the shared count reaches the maximum, this holder's own quantity is added
                // back before computing the room left. For example, max 5, current 5 and holder 2
                // give 5-(5-2)=2. The limit is the smaller of that room and the available
                // quantity, with a missing quantity counted as 0.
                if(ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION >=ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION){
                    limit = if((productSuggestion.productSuggestionDetail?.availableQuantity ?:0)<(ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION-(ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION -(holder.currentQuantity ?:0)))){
                        productSuggestion.productSuggestionDetail?.availableQuantity ?:0
                    }else {
                        (ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION -(ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION -( holder.currentQuantity ?:0)))
                    }
                }else {
                    // Below the maximum, the room left is max minus current: max 5 and current 3
                    // give 2, capped by the available quantity.
                    limit = if((productSuggestion.productSuggestionDetail?.availableQuantity ?:0)<(ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION -ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION)){
                        productSuggestion.productSuggestionDetail?.availableQuantity ?:0
                    }else(ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION -ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION)
                }
            }else {
                limit =         holder.maxQuantity
            }
            holder.mListener.onClickProduct(
                ProductModel.SkuDetailParam(
                    skuId = it,
                    quantity = quantityLimit,
                    isFree = isFree,
                    isChangeQuantity = changeQuantity,
                    promotionId = productSuggestion.promotionId,
                    position = holder.adapterPosition,
                    limit = limit
                )
            )

            //save object
            CustomBottomSheetDialogSuggestionPromotion.RESPONSE_QUANTITY = holder
        }
    }
}
