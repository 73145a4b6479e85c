package unnamed

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

/**
 * A gift in the free-gift sheet: loads its SKU and shows it in the product popup, without the
 * purchase bar.
 */
class SubProductClickListener(private val fragment: ProductDetailFragment) : (ProductModel.SkuDetailParam) -> Unit {
    override fun invoke(param: ProductModel.SkuDetailParam) {
        // Params without a skuId are ignored.
        param.skuId?.let { fragment.viewModel.getProductDetailBySkuId(it, SkuDetailCallback(fragment, it, true)) }
    }
}
