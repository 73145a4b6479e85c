package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

/**
 * Holds only nested models and no state of its own.
 */
class DiscoveryModel {
    data class AreaClickableBanner(
        var _id: String? = null,
        private val product_id: String? = null,
        private val brand_id: String? = null,
        private val promotion_id: String? = null,
        private val flashsale_id: String? = null,
        private val feature_id: String? = null,
        private val image: String? = null,
        private val from_date: Long? = null,
        var to_date: Long? = null,
        private val link: String? = null,
        private val layout_schedule_id: String?,
        private val layout_pattern_id: String?,
        private val main_category_id: String?,
        var sub_category_id: String?,
        private val detail_category_id: String?,
        @SerializedName("popup_cols") private val popupCols: Int?,
        @SerializedName("popup_rows") private val popupRows: Int?,
        @SerializedName("text_color") var textColor: String?,
        @SerializedName("banner_title") private val bannerTitle: String?,
        @SerializedName("is_coupon_banner") private val isCouponBanner: Boolean?,
        @SerializedName("is_flashsale_banner") private val isFlashSaleBanner: Boolean?,
        @SerializedName("is_product_source") private val isProductSource: Boolean?,
        var sort: String?,
        @SerializedName("min_price") private val minPrice: Int?,
        @SerializedName("max_price") private val maxPrice: Int?,
        @SerializedName("promotion_types") private val promotionTypes: String?,
        private val height: Double?,
        var width: Double?,
        @SerializedName("x_axis") var x_axis: Double?,
        @SerializedName("y_axis") var y_axis: Double?,
        @SerializedName("area_product_source") private val areaProductSource: String?
    )

}
