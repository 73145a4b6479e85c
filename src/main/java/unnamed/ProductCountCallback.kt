/*
 * Chains a product count request after a products-filter load. On "success" it asks the repository
 * for the brand's count and passes every captured value, onResult included, to ProductCountResult.
 * Otherwise it reports straight back through onResult.
 */
package unnamed

import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.brandPage.products.BrandPageProductsViewModel
import kotlin.jvm.internal.Ref

class ProductCountCallback(
    private val viewModel: BrandPageProductsViewModel,
    private val brandId: String,
    private val filter: ProductFilterModel,
    private val onResult: (ArrayList<UtilityModel.ViewType>, String?, Boolean, Int?) -> Unit,
    private val items: ArrayList<UtilityModel.ViewType>,
    private val fromUser: Ref.BooleanRef,
    private val forceRefresh: Boolean,
    private val banners: ArrayList<BrandPageModel.BrandPageBanner>
) : Function2<UtilityModel.ProductsFilter, String?, Unit> {
    override fun invoke(productsFilter: UtilityModel.ProductsFilter, status: String?) {
        // Only the exact string matches; null or any other status takes the failure branch.
        if (status == "success") {
            viewModel.productsRepository.getCountProduct(
                brandId, filter,
                ProductCountResult(
                    productsFilter,
                    fromUser,
                    forceRefresh,
                    viewModel,
                    banners,
                    items,
                    onResult
                )
            )
        } else {
            // The failure path returns the unchanged items with the status, true and null, and
            // makes no count request.
            onResult(items, status, true, null)
        }
    }
}
