package com.tallaro.th.model

import java.util.ArrayList

class ProductModel(
    var brandName: String? = null,
    var productTypeName: String? = null,
    var bodyDescription: String? = null
) {


    var type = 0

    val productId: String? = null

    var isFlashSale = false
    var isPromotion = false
    var unitPrice: String? = null
    var salePrice: String? = null

    data class ProductDetailProductColor(
        var productColor: ArrayList<ProductColor>? = null,
        var type: Int = 0
    ) : UtilityModel.ViewType {
        /**
         * viewType() returns the type field, 0 unless set, so each instance reports whatever type
         * its creator assigned.
         */
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * Only isClick defaults to false. The other flags and availableQty start as null, so an unset
     * value stays distinct from an explicit false or zero.
     */
    data class ProductColor(
        var imageColor: String? = null,
        var color: String? = null,
        var size: String? = null,
        var weight_unit: String? = null,
        var isClick: Boolean? = false,
        var skuId: String? = null,
        var available: Boolean? = null,
        var availableQty: Int? = null,
        var isPromotion: Boolean? = null,
        var isFlashSale: Boolean? = null
    )

    data class ProductSize(
        var size: String? = null,
        var unit: String? = null,
        var isClick: Boolean? = false,
        var skuId: String? = null,
        var weight_unit: String? = null,
        var available: Boolean? = null,
        var availableQty: Int? = null,
        var isPromotion: Boolean? = null,
        var isFlashSale: Boolean? = null

    )


    data class AddToBagResponseAPI(
        var status: String? = null,

        var data: AddToBagResponseData? = null,

        var message: String? = null
    )

}
