/*
 * Describes one product variation parsed with Gson, whose SerializedName tags map snake_case JSON
 * keys to these properties; the two getters return the stored image URLs, giving an empty string
 * where one is null.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin default values such as the empty gallery list only apply when this constructor runs with
 * those arguments left out.
 */
data class Variation(
    @SerializedName("_id") val id: String,
    val name: String,
    val price: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("sku_id") val skuId: String,
    val size: Double,
    @SerializedName("weight_unit") val weight: String,
    val variation: String,
    @SerializedName("variation_type") val variationType: String,
    val image: String? = null,
    @SerializedName("variation_image") val variationImage: String? = null,
    val gallery: List<String>? = arrayListOf(),
    @SerializedName("available_qty") val availableQty: Int?,
    @SerializedName("limit_per_order") var limitPerOrder: Int?,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("variation_image_url") val variationImageUrl: String? = null
) {
    // imgSize is not applied; the stored URL is returned as is.
    fun getImageUrl(imgSize: Int = 320): String {
        // Only imageUrl is read; the image field is not used as a fallback.
        return this.imageUrl ?: ""
    }

    // imgSize is not applied; the stored URL is returned as is.
    fun getVariationImageUrl(imgSize: Int = 100): String {
        // Only variationImageUrl is read; variationImage is not used as a fallback.
        return this.variationImageUrl ?: ""
    }
}
