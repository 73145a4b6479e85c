/*
 * Runs once the access token arrives and requests one page of up to 10 products for the brand and
 * promotion, sorted by highest discount. The response is handed to PromotionSavingCallback along
 * with the caller's callback.
 */
package com.tallaro.th.ui.brandPage.promotions

import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.UtilityModel

import unnamed.PromotionSavingCallback

class PromotionProductsLoader(
    private val brandId: String,
    private val promotionId: String,
    private val page: Int,
    private val viewModel: BrandPagePromotionViewModel,
    private val callback: ((data: UtilityModel.PopupBrandPagePromotionDetail?, e: String?) -> Unit)
) : ((String) -> Unit) {

    override fun invoke(accessToken: String) {
        val filters = ProductFilterModel()
        filters.sort = "discount_high_to_low"
        filters.brandId = brandId
        filters.type = promotionId
        filters.limit = 10
        // For example, page 2 gives offset 20, and page 0 or any negative page starts at offset 0.
        filters.offset = if (page > 0) (page * 10) else 0
        filters.page = page

        viewModel.productsRepository.newProductsCallBack(accessToken, filters, PromotionSavingCallback(callback, viewModel, promotionId))
    }

}
