package com.tallaro.th.model

import com.tallaro.th.ui.newSearch.ConstantNewSearch
import com.google.gson.annotations.SerializedName

class DiscoveryModel {

    data class Product(
        var _id: String? = null,
        var age: String? = null,
        var benefits: ArrayList<String>? = null,
        var brand_id: String? = null,
        var brand_name: String? = null,
        var description: GeneralModel? = null,
        var detail_category_id: String? = null,
        var detail_category_name: String? = null,
        var formulation: String? = null,
        var how_to_use: GeneralModel? = null,
        var ingredients: GeneralModel? = null,
        var main_category_id: String? = null,
        var main_category_name: String? = null,
        var name: String? = null,
        var product_id: String? = null,
        var skin_concerns: ArrayList<String>? = null,
        var skin_type: String? = null,
        var skus: ArrayList<SKU>? = null,
        var sub_category_id: String? = null,
        var sub_category_name: String? = null,
        @SerializedName("is_hot")
        var isHot: Int? = null,
        @SerializedName("is_brand_day")
        var isBrandDay: Int? = null,
        @SerializedName("flashsale_promotion_id")
        var flashSalePromotionId: String? = null,
        var viewType: Int = 1
    ) : ConstantNewSearch.ProductType,
        UtilityModel.ViewType {

        override var span: Int = 1
        override val type: ConstantNewSearch.ProductType.Type
            get() = ConstantNewSearch.ProductType.Type.Product

        /**
         * Declared in the body, so equals, hashCode, copy and toString ignore this and
         * isActiveFlashSale.
         */
        var flashSaleId: String? = null

        var isActiveFlashSale: Boolean = false

        /**
         * Returns the constructor value, 1 unless set.
         */
        override fun viewType(): Int = viewType
    }

}
