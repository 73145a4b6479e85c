/*
 * Chains two steps for a promotion: once the product filters load, it requests the product count
 * for the same code and filter. Filters, count and message then reach the outer callback through
 * ProductsFilterCountCallback.
 */
package unnamed

import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newPromotion.NewPromotionViewModel

class PromotionProductCountCallback constructor(val viewModel: NewPromotionViewModel, val code: String, val productFilter: ProductFilterModel, val callback: (UtilityModel.ProductsFilter?, Int?, String?) -> Unit): (UtilityModel.ProductsFilter?, String?) -> Unit {
    override fun invoke(productsFilter: UtilityModel.ProductsFilter?, message: String?) {
        // Only the exact message "success" continues the chain; null or any other message ends it.
        if (message == "success") {
            viewModel.productsRepository.getCountProduct(
                code,
                productFilter,
                ProductsFilterCountCallback(callback, productsFilter)
            )
        } else {
            // On failure the filters are reported as null and the count as 0, and the original
            // message is passed through.
            callback(null, 0, message)
        }
    }
}
