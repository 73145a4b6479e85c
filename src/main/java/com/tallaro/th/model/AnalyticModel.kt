/*
 * Groups the product fields gathered for analytics; AnalyticModel itself declares nothing beyond
 * the nested ProductItem class.
 */
package com.tallaro.th.model

class AnalyticModel {
    /**
     * Every field is mutable and nullable, so callers can fill it step by step. All fields default
     * to null except index, which starts at 0L.
     */
    data class ProductItem(
        var id: String? = null,
        var name: String? = null,
        var brand: String? = null,

        ///3 categories
        var mainCategory: String? = null,
        var subCategory: String? = null,
        var detailCategory: String? = null,

        var variation: String? = null,
        var index: Long? = 0L,
        var quantity: Long? = null,
        var price: Double? = null,
        var discount: Double? = null,
        var coupon: String? = null,
        var promotionId: String? = null,
        var promotionName: String? = null,
        var creativeName: String? = null,
        var creativeSlot: String? = null,
        var locationId: String? = null
    )

}
