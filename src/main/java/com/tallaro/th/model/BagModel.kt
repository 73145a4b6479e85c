/*
 * Holds a shopping bag decoded by Gson: item lists (normal, flash sale, out of stock, free gifts),
 * promotions, shipping methods, summary and contact fields. Annotated properties read snake_case
 * JSON keys; the rest use their own names, such as "_id".
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

/**
 * Equality and copy() cover every constructor field; var fields like summary can be reassigned
 * after parsing, val fields cannot.
 */
data class BagModel(
    val _id: String,
    @SerializedName("order_no")
    var orderNumber: String,
    val normal: List<BagItemModel>?,
    val active: List<ActivePromotionModel>?,
    val potential: HashMap<String, List<PotentialPromotionModel>>?,
    @SerializedName("out_of_stock")
    val outOfStock: List<BagItemModel>?,
    var summary: BagSummaryModel?,
    @SerializedName("required_otp")
    var requiredOtp: Boolean?,
    val flashsale: List<BagItemModel>?,
    @SerializedName("shipping_methods")
    val shippingMethods: ArrayList<ShippingMethod>?,
    @SerializedName("total_coupon_applied")
    var totalCouponApplied: Int?,
    @SerializedName("voucher_applied")
    var voucherApplied: ArrayList<String>?,
    @SerializedName("free_gifts")
    var freeGifts: List<BagItemModel>?,
    @SerializedName("expire_in")
    var expireIn: Long?,
    var email: String?,
    var phone: String?,
    @SerializedName("atome_description")
    var atomeDescription: String,
    @SerializedName("order_status")
    var orderStatus: String?,
    @SerializedName("incomplete_promotion")
    var incompletePromotion: Int?
)
