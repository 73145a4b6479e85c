package com.tallaro.th.model

/**
 * This class only groups nested data classes and holds no state.
 */
class ProductModel {

    // response models
    data class AddToBagResponseNormal(
            val skin_concerns: ArrayList<String>? = null,
            var _id: String? = null,
            var brand_id: String? = null,
            var detail_category_id: String? = null,
            var name: String? = null,
            var product_id: String? = null,
            var sku_id: String? = null,
            var sku_name: String? = null,
            var quantity: Int? = null,
            var unit_price: Int? = null,
            var discount_amount: Double? = null,
            var promotion_code: String? = null,
            var total: Int? = null,
            var vat_amount: Double? = null,
            var subtotal: Double? = null,
            var line_no: Int? = null
    )

    /**
     * Each list defaults to null rather than empty, so readers must null-check before iterating.
     */
    data class AddToBagResponseData(var normal: ArrayList<AddToBagResponseNormal>? = null,
                                    var active: ArrayList<AddToBagResponseActive>? = null,
                                    var potential: ArrayList<AddToBagResponsePotential>? = null)

    /**
     * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
     */
    data class ActivePromotion(var _id: String? = null,
                               var name: String? = null,
                               var description: String? = null)

}
