/*
 * Requests product detail for a SKU parameter through the fragment's view model and skips any
 * parameter with no skuId.
 */
package unnamed

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class ProductDetailLoader(private val fragment: BrandPagePromotionFragment) : (ProductModel.SkuDetailParam) -> Unit {
    override fun invoke(p: ProductModel.SkuDetailParam) {
        p.run {
            skuId?.run {
                // The skuId is both the request key and an argument to ProductDetailCallback.
                fragment.mViewModel.getProductDetailBySkuId(this, ProductDetailCallback(fragment, this))
            }
        }
    }
}
