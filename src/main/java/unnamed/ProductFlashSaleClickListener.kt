/*
 * Passes the product id and the SKU id to the holder's flash sale listener on click; nothing
 * happens when the product id is null.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.flashSalePage.ProductFlashSaleViewHolder

class ProductFlashSaleClickListener(private val product : DiscoveryModel.Product, private val holder : ProductFlashSaleViewHolder, private val sku : DiscoveryModel.SKU) : View.OnClickListener  {
	override fun onClick(view: View?) {
		product.product_id?.let {
			holder.listener.onClickProductFlashSale(it, sku.sku_id)
		}
	}
}
