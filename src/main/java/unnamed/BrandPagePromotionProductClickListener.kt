/*
 * Forwards a tap on a promotion detail product row to the holder's actionListener, with the item's
 * product and SKU ids.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail.BrandPagePromotionDetailProductViewHolder

class BrandPagePromotionProductClickListener(
    private val item: ProductModel.ItemsPromotionProductDetail,
    private val viewHolder: BrandPagePromotionDetailProductViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Items without skuId ignore clicks, so onClickProduct never receives a null skuId.
        if (item.skuId != null) {
            // actionListener is read from the holder at click time, and productId is passed on as
            // stored.
            viewHolder.actionListener.onClickProduct(item.productId, item.skuId)
        }
    }
}
