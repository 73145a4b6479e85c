/*
 * Shows the SKU detail dialog for the given params first, then requests SKU detail with a
 * BagSkuDetailCallback only when skuId is non-null.
 */
package unnamed

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.bags.BagsFragment

class SkuDetailParamHandler(private val fragment: BagsFragment) : Function1<ProductModel.SkuDetailParam, Unit> {
    override fun invoke(it: ProductModel.SkuDetailParam) {
        fragment.skuDetailDialog.show(it)
        it.skuId?.let { skuId ->
            fragment.productDetailViewModel.getSkuDetail(skuId, BagSkuDetailCallback(fragment))
        }
    }
}
