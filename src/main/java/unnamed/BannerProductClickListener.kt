/*
 * Click handler for a product in a home-page grid section that passes the product's identifiers,
 * category levels, variation, price and discount to the view holder's listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.newDiscovery.homePage.HomePageSectionGridProductViewHolder

class BannerProductClickListener constructor(private val homePageViewHolder: HomePageSectionGridProductViewHolder, private val productCard: ProductModel.ProductCard, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The position is read from the holder's adapter position at click time and widened to
        // Long.
        homePageViewHolder.listener.onClickBannerToProduct(productCard.productId, productCard.skuId, productCard.name, productCard.brandName, productCard.mainCategory, productCard.subCategory, productCard.detailCategory, productCard.variation, homePageViewHolder.adapterPosition.toLong(), productCard.price, productCard.discountAmount)
    }
}
