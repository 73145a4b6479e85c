package com.tallaro.th.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Holds only nested types and no state of its own.
 */
class DiscoveryModel {
    data class Banner(
        val _id: String? = null,
        val product_id: String? = null,
        val brand_id: String? = null,
        val promotion_id: String? = null,
        val flashsale_id: String? = null,
        val feature_id: String? = null,
        val image: String? = null,
        val from_date: Long? = null,
        val to_date: Long? = null,
        val link: String? = null,
        override var viewType: Int = 0,
        val layout_schedule_id: String? = null,
        val layout_pattern_id: String? = null,

        val main_category_id: String? = null,
        val sub_category_id: String? = null,
        val detail_category_id: String? = null,

        @SerializedName("popup_cols")
        val popupCols: Int? = null,
        @SerializedName("popup_rows")
        val popupRows: Int? = null,
        @SerializedName("text_color")
        val textColor: String? = null,
        @SerializedName("banner_title")
        val bannerTitle: String? = null,
        @SerializedName("is_coupon_banner")
        val isCouponBanner: Boolean? = null,
        @SerializedName("is_flashsale_banner")
        val isFlashSaleBanner: Boolean? = null,
        @SerializedName("is_product_source")
        val isProductSource: Boolean? = null,

        val sort: String? = null,
        @SerializedName("min_price")
        val minPrice: Int? = null,
        @SerializedName("max_price")
        val maxPrice: Int? = null,
        @SerializedName("promotion_types")
        val promotionTypes: String? = null,

        val areas: ArrayList<AreaClickableBanner>? = null,

        @SerializedName("is_promotion_end")
        val isPromotionEnd: Boolean? = null
    ) : UtilityModel.ViewType

    /**
     * One tappable region of a banner, read from the banner's areas list. It carries its own
     * target fields, so each region can point somewhere different. Position and size are nullable
     * Doubles, so callers must handle an area with no x_axis, y_axis, width or height.
     */
    data class AreaClickableBanner(
        var _id: String? = null,
        var product_id: String? = null,
        var brand_id: String? = null,
        var promotion_id: String? = null,
        var flashsale_id: String? = null,
        var feature_id: String? = null,
        var image: String? = null,
        var from_date: Long? = null,
        var to_date: Long? = null,
        var link: String? = null,
        var layout_schedule_id: String? = null,
        var layout_pattern_id: String? = null,

        var main_category_id: String? = null,
        var sub_category_id: String? = null,
        var detail_category_id: String? = null,

        @SerializedName("popup_cols")
        var popupCols: Int? = null,
        @SerializedName("popup_rows")
        var popupRows: Int? = null,
        @SerializedName("text_color")
        var textColor: String? = null,
        @SerializedName("banner_title")
        var bannerTitle: String? = null,
        @SerializedName("is_coupon_banner")
        var isCouponBanner: Boolean? = null,
        @SerializedName("is_flashsale_banner")
        var isFlashSaleBanner: Boolean? = null,
        @SerializedName("is_product_source")
        var isProductSource: Boolean? = null,


        var sort: String? = null,
        @SerializedName("min_price")
        var minPrice: Int? = null,
        @SerializedName("max_price")
        var maxPrice: Int? = null,
        @SerializedName("promotion_types")
        var promotionTypes: String? = null,


        var height: Double? = null,
        var width: Double? = null,
        @SerializedName("x_axis")
        var x_axis: Double? = null,
        @SerializedName("y_axis")
        var y_axis: Double? = null,
        @SerializedName("area_product_source")
        var areaProductSource: String? = null
    )
}
