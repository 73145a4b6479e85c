/*
 * Maps one bag line from JSON through Gson's serialized names and exposes it as a BagItem whose
 * itemType reports the mutable type field. Prices are derived from total, quantity, unitPrice and
 * discountAmount, and clone copies the whole object graph through a JSON round trip.
 */
package com.tallaro.th.model

import com.tallaro.th.ui.bags.BagItem
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Gson fills the fields reflectively, so for JSON that omits a key, Kotlin defaults and non-null
 * types may not hold.
 */
data class BagItemModel(
    val skin_concerns: List<String>,
    @SerializedName("_id") val id: String,
    @SerializedName("brand_id") val brandId: String,
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("detail_category_id") val detailCategoryId: String,
    val name: String?,
    @SerializedName("product_id") val productId: String,
    @SerializedName("sku_id") val skuId: String,
    @SerializedName("sku_name") val skuName: String,
    var quantity: Int,
    @SerializedName("unit_price")  val unitPrice: Double,
    @SerializedName("discount_amount") var discountAmount: Double,
    @SerializedName("promotion_code") val promotionCode: String,
    var total: Double,
    @SerializedName("vat_amount") val vatAmount: Double,
    val subtotal: Double,
    @SerializedName("line_no") val lineNo: Int,
    val size: Double,
    @SerializedName("weight_unit") val weight: String? =null,
    val variation: String,
    @SerializedName("variation_type") val variationType: String,
    val free: Int,
    val image: String? =null ,
    @SerializedName("image_url") val imageUrl: String? =null,
    @SerializedName("variation_image") val variationImage: String? = null,
    val gallery: List<String>? = arrayListOf(),
    @SerializedName("variation_image_url") val variationImageUrl: String? =null,
    val skus: ArrayList<Variation>? = arrayListOf(),
    val available: Boolean?,
    @SerializedName("available_qty") val availableQty: Int?,

    var isNormal: Boolean?=null,
    var sizePromotion: Int? = null,
    var promotionType: String? = null,

    //Flash sale
    @SerializedName("is_flashsale") var isFlashSale: Boolean? = null,
    @SerializedName("flash_sale_id") var flashSaleId: String? = null,

    //promotion
    @SerializedName("promotion_id") var promotionId: String? = null,

    //COUPON_CODE
    @SerializedName("coupon_code") var couponCode: String?,
    @SerializedName("coupon_id") var couponId: String?,
    @SerializedName("available_partial") var availablePartial: Boolean?,
    @SerializedName("display_remaining") var displayRemaining: String?,
    @SerializedName("display_remaining_th") var displayRemainingTH: String?,
    @SerializedName("display_data") var displayData: String?,
    @SerializedName("display_data_th") var displayDataTH: String?,
    @SerializedName("is_received") var isReceived: Boolean?,
    @SerializedName("image_overlay_message") var imageOverlayMessage: String?,
    @SerializedName("image_overlay_message_th") var imageOverlayMessageTH: String?,
    @SerializedName("is_popup_suggestion") var isPopupSuggestion: Boolean?,

    @SerializedName("discount_percent") val discountPercent: Double?
): BagItem {
    override val itemType: BagItem.BagType get() {
        return type
    }

    // Declared in the body, so this and type are left out of the data class's equals, hashCode,
    // toString and copy.
    var allPromotion: ArrayList<PotentialPromotionModel>? = null

    // Defaults to Product and is what itemType reports; being a var, it can be retagged.
    var type = BagItem.BagType.Product
    // Double division never throws: quantity 0 gives Infinity, or NaN when total is also 0.
    internal val sellUnitPrice: Double get() {
        return this.total / this.quantity
    }

    private fun getRegularPrice(): Double {
        return this.unitPrice * this.quantity
    }

    fun discountPercent(): Double {

        // Example: unitPrice 100, quantity 2 and discountAmount -30 give -(-30 / 200) * 100 =
        // 15.0.
        val dis = ((-(this.discountAmount / this.getRegularPrice())) * 100)

        val aa = String.format(Locale.US, "%.2f", dis)

        return aa.toDouble()
    }

    // Returns imageUrl, or an empty string when it is null.
    fun getImageUrl(imgSize: Int = 320): String = imageUrl
            ?: ""

    // Returns variationImageUrl, or an empty string when it is null.
    fun getVariationImageUrl(imgSize: Int = 100): String = variationImageUrl
            ?: ""

    // Deep copy through a JSON round trip
    fun clone(): BagItemModel {

        // Body fields such as type and allPromotion are serialized too, so the copy keeps them,
        // and nested lists are rebuilt rather than shared.
        val item = Gson().toJson(this, BagItemModel::class.java)
        return Gson().fromJson(item , BagItemModel::class.java)
    }
}
