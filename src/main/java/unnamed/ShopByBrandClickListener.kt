/*
 * Opens the brand of the "shop by brand" section, passing its id and name to the view holder's
 * listener.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.newProductDetail.NewProductDetailShopByBrandViewHolder

class ShopByBrandClickListener(val holder: NewProductDetailShopByBrandViewHolder, val shopByBrand: ProductModel.ProductDetailSectionShopByBrand) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.listener.onClickBrand(shopByBrand.brandId, shopByBrand.brandName)
    }
}
