package com.tallaro.th.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ProductModel {
    data class ItemsPromotionProductDetail(

        @SerializedName("_id")
        val id: String?,
        val brand_name: String?,
        val name: String?,
        @SerializedName("sku_id")
        val skuId: String?,
        val price: Double?,
        val size: Double?,
        val variation: String?,
        @SerializedName("weight_unit")
        val weightUnit: String?,
        val image: String?,
        @SerializedName("variation_image")
        val variationImage: String?,
        @SerializedName("items_needed")
        val itemsNeeded: Int?,
        @SerializedName("discount_amount")
        val discountAmount: Double?,
        @SerializedName("discount_percent")
        val discountPercent: Double?,
        @SerializedName("product_id")
        val productId: String?,
        @SerializedName("variation_type")
        val variationType: String?,
        val available: Boolean?,
        val promotionBadge: PromotionBadge?,
        @SerializedName("available_qty")
        val availableQty: Int?,
        @SerializedName("limit_per_order")
        var limitPerOrder: Int?,
        @SerializedName("number_of_items_needed")
        var numberOfItemsNeeded: Int?

    ) {
        // Without an image name, falls back to the generated thumbnail of the given size.
        fun getImageUrl(size: Int): String {
            // A null id is appended as the text "null" by StringBuilder, so the URL is still
            // built. With size 300 and image "a.jpg" the path ends "/main/300/a.jpg".
            return image?.let {
                StringBuilder("https://cdn.store.example/products/").append(id)
                    .append("/main/").append(size).append('/').append(it).toString()
            } ?: StringBuilder("https://cdn.store.example/products/").append(id)
                .append("/thumbnail_").append(size).append("_100.png").toString()
        }

        // Without a variation image name, falls back to the generated colour swatch.
        fun getVariationImageUrl(imgSize: Int = 100): String {
            // The path is keyed by skuId, not id. With the default size 100 and no variation
            // image, it ends "/color_100_100.png".
            return variationImage?.let {
                StringBuilder("https://cdn.store.example/products/").append(skuId)
                    .append("/variation/").append(imgSize).append('/').append(it).toString()
            } ?: StringBuilder("https://cdn.store.example/products/").append(skuId)
                .append("/color_").append(imgSize).append("_100.png").toString()
        }

        /**
         * A missing price or discount counts as 0.0, so 250.0 and 50.0 give 200.0. The result is
         * not clamped, so a discount above the price goes below zero.
         */
        fun salePrice(): Double {
            return (price ?: 0.0) - (discountAmount ?: 0.0)
        }
    }

    /**
     * This is a plain class, so equality is by reference. Here available_qty is a String, unlike
     * the Int field in the promotion detail.
     */
    class ProductDetailSKU(
        private var sku_id: String?,
        var price: Double?,
        private var size: Double?,
        private var variation: String?,
        private var weight_unit: String?,
        var image: String?,
        private var variation_image: String?,
        var gallery: ArrayList<String>?,
        var discount_percent: Double?,
        var discount_amount: Double?,
        private var variation_type: String?,
        var available: Boolean?,
        var available_qty: String?,
        private var promotions: ArrayList<Promotions>?,
        var promotion_badge: PromotionBadge?,
        var discount: Double?,
        var name: String?,
        private var is_flash_sale: Boolean?,
        @SerializedName("tag_image") private var tagImage: String?,
        var logo: String?,
        @SerializedName("countdown_tag_light_mode") var countdownTagLightMode: Boolean?,
        @SerializedName("flashsale_background") var flashsaleBackground: String?,
        @SerializedName("from_date") var fromDate: String?,
        @SerializedName("to_date") private var toDate: String?,
        @SerializedName("start_in") private val startIn: Long?,
        @SerializedName("end_in") val endIn: Long?,
        @SerializedName("promotion_id") var promotionId: String?,
        @SerializedName("flash_sale_id") var flashSaleId: String?,
        @SerializedName("variation_image_url") private var variationImageUrl: String?,
        @SerializedName("image_url") var imageUrl: String?,
        @SerializedName("limit_per_order") var limitPerOrder: Int?,
        @SerializedName("limit_order") var limitOrder: String?,
        private var total: Double?,
        @SerializedName("selling_price") private var sellingPrice: Double?

    ) {
        // Returns the server-supplied URL as is, whatever size is passed, and an empty string
        // rather than null when the field is absent.
        fun getImageVariationUrl(size: Int = 100): String = variationImageUrl ?: ""
    }
}
