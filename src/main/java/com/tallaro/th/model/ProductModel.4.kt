package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

class ProductModel {

    /**
     * Every field has a null default, so any field absent from the JSON stays null.
     */
    data class AddToBagResponseActive(
            var promotion: ActivePromotion? = null,
            var items: ArrayList<AddToBagResponseNormal>? = null
    )

    data class AddToBagResponsePotential(
            var _id: String? = null,
            var name: String? = null,
            var description: String? = null,
            var have: ArrayList<AddToBagResponseNormal>? = null,
            var needed: ArrayList<PotentialNeeded>? = null,
            var promotion: Promotions? = null
    )

    data class PotentialNeeded(
            @SerializedName("free_needed")
            var freeNeeded: Int? = null,
            @SerializedName("items_needed")
            var itemsNeeded: Int? = null,
            @SerializedName("items_have")
            var itemsHave: Int? = null,
            var quantity: Int? = null,
            var items: ArrayList<PotentialNeededItems>? = null,
            var gift: Boolean? = null,

            @SerializedName("group_available")
            var groupAvailable: Int? = null
    ) {
        // Number of items still missing to reach 'items_needed'
        fun calculateItemNeed(): Int {
            // Missing counts are treated as 0. The result can be zero or negative when more items
            // are held than needed, so 3 needed and 5 held gives -2.
            return ((itemsNeeded ?: 0) - (itemsHave ?: 0))
        }
    }

    /**
     * Unannotated properties such as is_active and sku_id must match the JSON keys exactly. The
     * annotated ones map snake_case keys onto camelCase names.
     */
    data class PotentialNeededItems(
            var _id: String?,
            var finish: String?,
            var is_active: Int?,
            var name: String?,
            var price: Double?,
            var product_id: String?,
            var sku_id: String?,
            var variation: String?,
            var available_qty: String?,
            @SerializedName("discount_percent")
            var discountPercent: Double?,
            @SerializedName("discount_amount")
            var discountAmount: Double?,
            @SerializedName("unit_price")
            var unitPrice: Double?,

            @SerializedName("brand_id")
            var brandId: String?,

            @SerializedName("brand_name")
            var brandName: String?,

            @SerializedName("detail_category_id")
            var detailCategoryId: String?,

            @SerializedName("sku_name")
            var skuName: String?,

            var size: Double?,
            @SerializedName("weight_unit")
            var weightUnit: String?,

            var image: String?,

            val quantity: Int?,

            @SerializedName("variation_type")
            var variationType: String?,

            @SerializedName("variation_image")
            val variationImage: String?,

            val available: Boolean?,

            @SerializedName("limit_per_order")
            var limitPerOrder: Int?,

            @SerializedName("image_url")
            val imageUrl: String?,
            @SerializedName("variation_image_url")
            val variationImageUrl: String?,

            @SerializedName("number_of_items_needed")
            var numberOfItemsNeeded: Int?
    ) {
        fun salePrice(): Double {
            // Missing price or discount counts as 0. The result is not clamped, so 250.0 - 50.0
            // gives 200.0, and a discount larger than the price gives a negative value.
            return (unitPrice ?: 0.0).minus(discountAmount ?: 0.0)
        }
    }
}
