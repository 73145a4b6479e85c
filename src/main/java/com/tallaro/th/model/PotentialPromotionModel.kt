/*
 * Gson model of a potential promotion: id is read from the JSON key _id, and the last three fields
 * stay mutable and nullable.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

data class PotentialPromotionModel(
    @SerializedName("_id")
    val id: String,
    val name: String,
    val description: String,
    val have: List<BagItemModel>,
    var needed: ArrayList<ProductModel.PotentialNeeded>? = null,
    var promotion: ProductModel.Promotions? = null,
    var isAvailable: Boolean? = null
)
