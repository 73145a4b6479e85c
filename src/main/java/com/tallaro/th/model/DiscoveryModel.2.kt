package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

class DiscoveryModel {

    data class SKU(
            var _id: String? = null,
            var sku_id: String? = null,
            var product_id: String? = null,
            var name: String? = null,
            var variation: String? = null,
            var finish: String? = null,
            var price: Double = 0.0,
            var discount_price: Double = 0.0,
            var discount: Double = 0.0,
            val total: Double,
            @SerializedName("vat_amount")
            val vatAmount: Double,
            val subtotal: Double,
            var size: Double? = null,
            var variation_type: String? = null,
            var image: String? = null,
            var variation_image: String? = null,
            var gallery: ArrayList<String>? = null,
            @SerializedName("promotion_badge")
            var promotionBadge: ProductModel.PromotionBadge? = null,
            @SerializedName("weight_unit")
            var weightUnit: String? = null,
            @SerializedName("discount_amount")
            val discountAmount: Double?,
            @SerializedName("discount_percent")
            val discountPercent: Double?,
            val sold: Int? = null,
            @SerializedName("available_qty")
            val availableQty: Int? = null,
            @SerializedName("sold_percent")
            val soldPercent: String? = null,

            @SerializedName("variation_display")
            var  variationDisplay: String? = null,
            @SerializedName("limit_per_order")
            var limitPerOrder:Int? = null,

            @SerializedName("image_url")
            var imageUrl: String? = null,
            @SerializedName("number_of_items_needed")
            var numberOfItemsNeeded: Int?,
            @SerializedName("selling_price")
            var sellingPrice: Double?
    ) {

        // Falls back to the colour swatch image when the SKU has no variation image.
        fun getVariationImageUrl(imgSize: Int): String = if (variation_image!=null) StringBuilder("https://cdn.example/products/").append(sku_id).append("/variation/").append(imgSize).append('/').append(variation_image).toString()
        else StringBuilder("https://cdn.example/products/").append(sku_id).append("/color_").append(imgSize).append("_100.png").toString()

        fun getImageUrl(size: Int): String {
            // Returns an empty string rather than null when no image_url was supplied, so callers
            // can use the result without a null check.
            return imageUrl ?: ""
        }

        fun salePrice(): Double {
            // Without selling_price this returns 0.0. It does not fall back to price or
            // discount_price.
            return sellingPrice?:0.00
        }

    }

}
