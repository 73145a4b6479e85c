/*
 * Holds the bag's price breakdown, decoded by Gson from the snake_case JSON keys named in
 * @SerializedName, and appears in the bag list as its Summary row through BagItem.
 */
package com.tallaro.th.model

import com.tallaro.th.ui.bags.BagItem
import com.google.gson.annotations.SerializedName

data class BagSummaryModel(@SerializedName("retail_price") val retailPrice: Double?,
                           @SerializedName("promotion_discount") val promotionDiscount: Double?,
                           @SerializedName("voucher_discount") val voucherDiscount: Double?,
                           val subtotal: Double?,
                           @SerializedName("shipping_fee") val shippingFee: Double?,
                           @SerializedName("point_earn") val pointEarn: Int?,
                           val total: Double?,
                           val quantity: Int,
                           @SerializedName("required_otp") val requiredOtp: Boolean?,
                           @SerializedName("free_shipping_shop_more") val freeShippingShopMore: Double?,
                           @SerializedName("free_shipping_threshole") val freeShippingThreshole: Double?,
                           @SerializedName("promo_code") val promoCode: Double?,
                           @SerializedName("coupon_discount") val couponDiscount: Double?,
                           @SerializedName("shipping_discount") val shippingDiscount: Double?,
                           @SerializedName("cash_voucher") val cashVoucher: Double?,
                           @SerializedName("total_discount") val totalDiscount: Double?,
) : BagItem {

    /**
     * This is declared in the class body, so it and applyValidCode are left out of equals,
     * hashCode, copy and toString.
     */
    var validCouponCode: String? = null
    /**
     * This is computed once at construction, while validCouponCode is still null, so it starts
     * false and does not follow later changes to validCouponCode.
     */
    var applyValidCode: Boolean = checkAppliedValidCouponCode()

    /**
     * Reads validCouponCode on every call, so unlike applyValidCode it reflects the current value.
     */
    fun checkAppliedValidCouponCode() = validCouponCode != null

    override val itemType: BagItem.BagType
        get() = BagItem.BagType.Summary
}
