/*
 * Click handler for a flash-sale product slide that reports the product and its first SKU to the
 * view holder's more listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.sectionFlashSale.FlashSaleProductSlideViewHolder

class FlashSaleSkuClickListener(
    private val viewHolder: FlashSaleProductSlideViewHolder,
    private val product: DiscoveryModel.Product,
    private val skuList: ArrayList<DiscoveryModel.SKU>
)  : View.OnClickListener {
    override fun onClick(view: View?) {
        // skuList must hold at least one entry, since only index 0 is read; the adapter position
        // is widened to Long.
        viewHolder.viewMoreListener.onClickBannerToProduct(
            product.product_id,
            skuList[0].sku_id,
            skuList[0].name,
            null,
            null,
            null,
            null,
            skuList[0].variation,
            viewHolder.adapterPosition.toLong(),
            skuList[0].price,
            skuList[0].discount
        )
    }

}
