package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

class DiscoveryModel {
    data class Banner(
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
        var viewType: Int = 0,
        var layout_schedule_id: String?,
        var layout_pattern_id: String?,
        var main_category_id: String?,
        var sub_category_id: String?,
        var detail_category_id: String?,
        @SerializedName("popup_cols") var popupCols: Int?,
        @SerializedName("popup_rows") var popupRows: Int?,
        @SerializedName("text_color") var textColor: String?,
        @SerializedName("banner_title") var bannerTitle: String?,
        @SerializedName("is_coupon_banner") var isCouponBanner: Boolean?,
        @SerializedName("is_flashsale_banner") var isFlashSaleBanner: Boolean?,
        @SerializedName("is_product_source") var isProductSource: Boolean?,
        var sort: String?,
        @SerializedName("min_price") var minPrice: Int?,
        @SerializedName("max_price") var maxPrice: Int?,
        @SerializedName("promotion_types") var promotionTypes: String?,
        var areas: ArrayList<AreaClickableBanner>?,
        @SerializedName("is_promotion_end") var isPromotionEnd: Boolean?
    ) : UtilityModel.ViewType {
        // Full URL of the banner image on the image host
        val imageBanner: String
            get() = "https://images.example/service/1242/" + image

        /**
         * Declared in the body rather than the constructor, so colGWP and rowGWP stay out of
         * equals, hashCode, toString and copy. Two banners that differ only here compare equal,
         * and a copy starts them at 0.
         */
        var colGWP: Int = 0
        var rowGWP: Int = 0

        /**
         * Returns the mutable viewType field, which is 0 unless the parsed data or a caller sets
         * it.
         */
        override fun viewType(): Int {
            return viewType
        }
    }

}
