/*
 * Takes a code and a SKU id, ignores the code, and asks the fragment's view model for the product
 * detail of that SKU.
 */
package unnamed

import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class BrandPageSkuClickLambda(private val fragment: BrandPagePromotionFragment) : (String?, String) -> Unit {
    override fun invoke(code: String?, skuId: String) {
        fragment.mViewModel.getProductDetailBySkuId(skuId, PromotionProductDetailCallback(fragment, skuId))
    }
}
