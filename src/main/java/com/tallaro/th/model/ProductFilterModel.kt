/*
 * Carries product filtering and paging criteria as a mutable Gson model, mapping camelCase
 * properties to snake_case JSON keys through SerializedName.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except page is nullable and defaults to null, while page defaults to 0. startPrice
 * and endPrice are written as min_price and max_price, and their Number type accepts whole or
 * decimal prices.
 */
data class ProductFilterModel(
    var sort: String? = null,
    var page: Int = 0,
    @SerializedName("main_category_id")
    var mainCategoryId: String? = null,
    @SerializedName("sub_category_id")
    var subCategoryId: String? = null,
    @SerializedName("detail_category_id")
    var detailCategoryId: String? = null,
    @SerializedName("brand_id")
    var brandId: String? = null,
    @SerializedName("skin_type")
    var skinType: String? = null,
    @SerializedName("skin_tone")
    var skinTone: String? = null,
    @SerializedName("min_price")
    var startPrice: Number? = null,
    @SerializedName("max_price")
    var endPrice: Number? = null,
    @SerializedName("finish")
    var finish: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("pattern_id")
    var patternid: String? = null,
    @SerializedName("banner_id")
    var bannerId: String? = null,
    @SerializedName("area_product_source")
    var areaProductSource: Int? = null,
    @SerializedName("notificationannouncement_id")
    var notificationannouncementId: String? = null
)
