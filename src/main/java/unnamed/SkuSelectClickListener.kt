/*
 * On click, builds a SKU detail request for the promotion item and passes it to the adapter's
 * content listener as a sub-product selection.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.PromotionDetailAdapter

class SkuSelectClickListener(val item: ProductModel.ItemsPromotionProductDetail, val promotionDetail : UtilityModel.ViewType, val listener : PromotionDetailAdapter.ContentListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Items without a skuId ignore the click.
        item.skuId?.let { skuId ->
            val skuDetailParam = ProductModel.SkuDetailParam().apply {
                this.skuId = skuId
                // promotionDetail must be a ProductModel.PromotionDetail or this cast throws; the
                // item counts as free only when itemType is exactly "free".
                this.isFree = (promotionDetail as ProductModel.PromotionDetail).itemType == "free"
                this.isChangeQuantity = false
            }
            listener.onClickSubProduct(skuDetailParam)
        }
    }
}
