package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses. Keys missing
 * from the JSON therefore keep these defaults, but an explicit JSON null still overwrites them.
 */
data class DiscoveryModel(
    var ad_click_url: List<Any>? = null,
    var ad_impression_url: List<Any>? = null,
    var discovery: ArrayList<Discovery>? = null
) {
    data class Discovery(
        var _id: String? = null,
        var order: Int? = null,
        var header: Boolean? = null,
        var type: String? = null,
        var layout_index: String? = null,
        var main_title: String? = null,
        var sub_title: String? = null,
        var banners: ArrayList<Banner>? = null,
        var products: ArrayList<Product>? = null,
        var pattern_id: String? = null,
        var is_view_more: Boolean? = null,
        var cols: Int? = null,
        var data: ArrayList<PatternItem>? = null,
        @SerializedName("background_image")
        var backgroundImage: String? = null,
        @SerializedName("background_color")
        var backgroundColor: String? = null,
        var logo: String? = null,
        @SerializedName("flashsale_background")
        var flashsaleBackground: String? = null,
        @SerializedName("tag_image")
        var tagImage: String? = null,
        @SerializedName("countdown_tag_light_mode")
        var countdownTagLightMode: Boolean? = null,
        @SerializedName("page_title")
        var pageTitle: String? = null,
        var viewType: Int = 0
    ) : UtilityModel.ViewType {
        /**
         * Returns the stored field, 0 unless the JSON or a caller sets it.
         */
        override fun viewType(): Int = viewType
    }

    /**
     * Gson fills the private fields by reflection, whatever their visibility. popupCols 4 and
     * popupRows 2 survive only when those keys are absent.
     */
    data class Banner(
        private var _id: String? = null,
        private var product_id: String? = null,
        private var brand_id: String? = null,
        private var promotion_id: String? = null,
        private var flashsale_id: String? = null,
        private var feature_id: String? = null,
        private var image: String? = null,
        private var from_date: Long? = null,
        private var to_date: Long? = null,
        private var link: String? = null,
        private var layout_pattern_id: String? = null,
        private var main_category_id: String? = null,
        private var sub_category_id: String? = null,
        private var detail_category_id: String? = null,
        @SerializedName("text_color")
        private var textColor: String? = null,
        @SerializedName("banner_title")
        private var bannerTitle: String? = null,
        var layout_schedule_id: String? = null,
        var viewType: Int = -1,
        var rowGWP: Int = 1,
        var colGWP: Int = 0,
        @SerializedName("popup_cols")
        var popupCols: Int? = 4,
        @SerializedName("popup_rows")
        var popupRows: Int? = 2,
        ) : UtilityModel.ViewType {
        /**
         * The default here is -1, unlike 0 in Discovery.
         */
        override fun viewType(): Int = viewType
    }
}
