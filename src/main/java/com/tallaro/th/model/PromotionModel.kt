/*
 * Promotion record read by Gson; the JSON key _id fills id and deal_price fills dealPrice, while
 * type, needed and thresholds may be null.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PromotionModel(
    @SerializedName("_id")
    val id: String,
    val name: String,
    val description: String,
    val type: String?,
    val needed: ArrayList<ProductModel.PotentialNeeded>?,
    val thresholds: ArrayList<ProductModel.Thresholds>?,
    @SerializedName("deal_price")
    val dealPrice: Double?
)
