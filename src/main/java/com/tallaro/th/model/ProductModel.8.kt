package com.tallaro.th.model

import com.tallaro.th.utility.CheckPromotionProductDetail
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ProductModel
{
    // Product Detail Model
    data class Promotions (

        @SerializedName("_id")
        val id: String?,
        val name: String?,
        val type: String?,
        @SerializedName("items_needed")
        val itemsNeeded: Int?,
        @SerializedName("free_needed")
        val freeNeeded: Int?,
        @SerializedName("gifts_needed")
        val giftsNeeded: Int?,
        val main: Boolean?,
        val items: ArrayList<ItemsPromotionProductDetail>?,
        val gifts: ArrayList<ItemsPromotionProductDetail>?,
        val description: String?,
        val thresholds: ArrayList<Thresholds>?,
        @SerializedName("alert_suffix")
        val alertSuffix: AlertSuffix?,
        @SerializedName("deal_price")
        val dealPrice: Double?,
        @SerializedName("promotion_type")
        val promotionType: String?,
        @SerializedName("display_data")
        val displayData: String?,
        @SerializedName("display_data_th")
        val displayDataTH: String?,
        val available : Boolean?
    ): UtilityModel.ViewType {
        override fun viewType(): Int {
            // A null type never reaches groupPromotionDesign and falls back to view type 0; any
            // other type string picks its layout there.
            return if(type != null) CheckPromotionProductDetail().groupPromotionDesign(type) else 0
        }
    }

    data class AlertSuffix (
        val en: String?,
        val th: String?
    )

    // Every field is nullable, so a discount_percent or discount_amount absent from the JSON stays
    // null rather than zero.
    data class Thresholds (
        val criteria: Int?,
        @SerializedName("discount_percent")
        val discountPercent: Double?,
        @SerializedName("discount_amount")
        val discountAmount: Double?,
        val type: String?
    )
}
