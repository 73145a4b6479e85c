/*
 * Adds the shop-by-brand section to the collected list only when data is non-null and status is
 * "success", then always posts the list, even unchanged.
 */
package unnamed

import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.ProductDetailViewModel

class ShopByBrandResultHandler(
    private val viewModel: ProductDetailViewModel,
    private val brands: ArrayList<UtilityModel.ViewType>
) : (ProductModel.ProductDetailSectionShopByBrand?, String?) -> Unit {
    override fun invoke(data: ProductModel.ProductDetailSectionShopByBrand?, status: String?) {
        data?.takeIf { status == "success" }?.let(brands::add)
        viewModel.items.postValue(brands)
    }
}
