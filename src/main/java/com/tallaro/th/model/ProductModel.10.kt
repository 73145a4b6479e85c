package com.tallaro.th.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ProductModel {

    /**
     * Unannotated properties are matched to JSON keys by their exact names, so renaming them
     * changes deserialization. Fields after name have no defaults and must be passed explicitly.
     */
    data class ProductDetailSKU(
        var sku_id: String? = null,
        var price: Double? = null,
        var size: Double? = null,
        var variation: String? = null,
        var weight_unit: String? = null,
        var image: String? = null,
        var variation_image: String? = null,
        var gallery: ArrayList<String>? = null,
        var discount_percent: Double? = null,
        var discount_amount: Double? = null,
        var variation_type: String? = null,
        var available: Boolean? = null,
        var available_qty: String? = null,
        var promotions: ArrayList<Promotions>? = null,
        var promotion_badge: PromotionBadge? = null,
        var discount: Double? = null,
        var name: String? = null,
        var is_flash_sale: Boolean?,
        @SerializedName("tag_image")
        var tagImage: String?,
        var logo: String?,
        @SerializedName("countdown_tag_light_mode")
        var countdownTagLightMode: Boolean?,
        @SerializedName("flashsale_background")
        var flashsaleBackground: String?,
        @SerializedName("from_date")
        var fromDate: String?,
        @SerializedName("to_date")
        var toDate: String?,
        @SerializedName("start_in")
        val startIn: Long?,
        @SerializedName("end_in")
        val endIn: Long?,
        @SerializedName("promotion_id")
        var promotionId: String?,
        @SerializedName("flash_sale_id")
        var flashSaleId: String?,
        @SerializedName("variation_image_url")
        var variationImageUrl: String?,
        @SerializedName("image_url")
        var imageUrl: String?,
        @SerializedName("limit_per_order")
        var limitPerOrder: Int?,
        @SerializedName("limit_order")
        var limitOrder: String?,
        var total: Double?,
        @SerializedName("selling_price")
        var sellingPrice: Double?
    ) {
        fun salePrice(): Double {
            // A missing selling price becomes 0.0, so price is never used as a fallback.
            return sellingPrice ?: 0.0
        }

        // Main image first, then each gallery entry resolved to a CDN URL for the given size
        fun getGallery(size: Int): ArrayList<String> {
            // A new list is built on every call, so callers may modify it freely. It is empty when
            // both imageUrl and gallery are null.
            val images = ArrayList<String>()
            imageUrl?.let {
                images.add(it)
            }
            gallery?.forEach {
                // For sku_id "A1", size 300 and entry "x.jpg", this gives
                // ".../products/A1/gallery/300/x.jpg".
                images.add(
                    StringBuilder("https://media-cdn.example/products/")
                        .append(sku_id)
                        .append("/gallery/")
                        .append(size)
                        .append('/')
                        .append(it)
                        .toString()
                )
            }

            return images
        }

        fun getImageUrl(size: Int): String {
            // Returns "" rather than null when imageUrl is missing.
            return imageUrl ?: ""
        }
    }

}
