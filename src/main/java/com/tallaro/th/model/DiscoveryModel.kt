package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

class DiscoveryModel {

    companion object {
        const val HEADER = 0
    }

    data class DiscoveryData(
        val pages: Int?,
        val layouts: ArrayList<Discovery>?,
        val menu: DiscoveryMenu?,
        var trends: ArrayList<ProductModel.Trend>?,
        val tabs: ArrayList<DiscoveryTabs>?,
        @SerializedName("page_title") val pageTitle: String?
    )

    /**
     * Sealed, so a when over these layout types can be exhaustive with no else branch.
     */
    sealed class Discovery : UtilityModel.ViewType {
        /**
         * isAlreadyLoadedTopBar is the only mutable state here and starts false unless a value is
         * passed.
         */
        class TopBar(
            private val schedule_type: String?,
            private val title_big_th: String?,
            private val title_small_th: String?,
            private val detail_th: String?,
            private val show_countdown: Boolean?,
            private val url_image: String?,
            var isAlreadyLoadedTopBar: Boolean = false
        ) : Discovery()

        class SliderBanner(val id: String?, val items: ArrayList<Slider>?) :
            Discovery()

        class SpecialPriceProduct(val id: String?, val items: ArrayList<ProductModel.Product>?) :
            Discovery()

        class BrandSpotlight(val id: String?, val items: ArrayList<Slider>?) :
            Discovery()

        class Variation(
            val id: String?,
            val name: String?,
            private val path: String?,
            val items: ArrayList<ProductModel.Variation>?
        ) :
            Discovery() {
            /**
             * Returns "" when path is null. Otherwise it swaps "{{width}}" for imgSize and drops
             * the "_{{webp}}" marker. For example, "a_{{width}}_{{webp}}.webp" with 300 gives
             * "a_300.webp".
             */
            fun getVariationImageUrl(imgSize: Int): String {
                return if (path != null) path.replace("{{width}}", imgSize.toString())
                    .replace("_{{webp}}.webp", ".webp") else ""
            }
        }

        class SquareBanner(val id: String?, val items: ArrayList<Slider>?) :
            Discovery()

        class CarouselBanner(val id: String?, val items: ArrayList<Slider>?) : Discovery()
    }

    data class Slider(
        val thumbnail: String?,
        val path: String?,
        @SerializedName("deep_path") val deepPath: ArrayList<GeneralModel>?,
        @SerializedName("banner_type") val bannerType: String?
    )

    class SKU(
        private var _id: String?,
        private var sku_id: String?,
        private var product_id: String?,
        private var name: String?,
        private var variation: String?,
        private var finish: String?,
        private var price: Double,
        private var discount_price: Double,
        var discount: Double = 0.00,
        private val total: Double,
        @SerializedName("vat_amount") private val vatAmount: Double,
        private val subtotal: Double,
        private var size: Double?,
        private var variation_type: String?,
        private var image: String?,
        private var variation_image: String?,
        private var gallery: ArrayList<String>?,
        @SerializedName("promotion_badge") private var promotionBadge: ProductModel.PromotionBadge?,
        @SerializedName("weight_unit") private var weightUnit: String?,
        @SerializedName("discount_amount") val discountAmount: Double?,
        @SerializedName("discount_percent") val discountPercent: Double?,
        private val sold: Int?,
        @SerializedName("available_qty") val availableQty: Int?,
        @SerializedName("sold_percent") private val soldPercent: String?,
        @SerializedName("variation_display") private var variationDisplay: String?,
        @SerializedName("limit_per_order") private var limitPerOrder: Int?,
        @SerializedName("image_url") private var imageUrl: String?,
        @SerializedName("number_of_items_needed") private var numberOfItemsNeeded: Int?,
        @SerializedName("selling_price") private var sellingPrice: Double?
    ) {
        // Fills the size placeholders of the variation image path
        fun getVariationImageUrl(imgSize: Int = 100): String {
            // Same substitution as Variation.getVariationImageUrl, with a default of 100.
            // "b_{{width}}_{{webp}}.webp" gives "b_100.webp", and a null variation_image gives "".
            return variation_image?.replace("{{width}}", imgSize.toString())
                ?.replace("_{{webp}}.webp", ".webp") ?: ""
        }
    }

    data class DiscoveryMenu(val list: ArrayList<DiscoveryListMenu>?)

    data class DiscoveryTabs(
        @SerializedName("_id") val id: String?,
        val name: String?,
        @SerializedName("name_th") val nameTh: String?
    )

    data class DiscoveryListMenu(
        val title: String?,
        val type: String?,
        @SerializedName("layoutschedule_id") val layoutScheduleId: String?,
        @SerializedName("brand_id") val brandId: String?,
        @SerializedName("is_main") val isMain: Boolean
    ) {
        /**
         * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
         * toString and copy. Two menus differing only in selection compare equal, and a copy
         * starts unselected.
         */
        var isSelect = false
    }

    /**
     * Every field defaults to null, which gives this class a no-argument constructor.
     */
    data class GeneralModel(
        var text: String? = null,
        var en: String? = null,
        var th: String? = null
    )
}
