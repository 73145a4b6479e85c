/*
 * Loads details for the chosen SKU through the fragment's view model and ignores the product id
 * argument.
 */
package unnamed

import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

class ProductDetailSkuLambda(private val fragment : ProductDetailFragment) : (String?, String) -> Unit {
	override fun invoke(productId : String?, skuId : String){
		fragment.viewModel.getProductDetailBySkuId(skuId, SkuDetailCallback(fragment, skuId))
	}
}
