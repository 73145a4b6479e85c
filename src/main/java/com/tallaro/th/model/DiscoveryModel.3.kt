package com.tallaro.th.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Because content has no default, Kotlin emits no no-arg constructor, so Gson allocates this
 * without running any defaults: a missing key leaves null here even in the non-null String fields,
 * and 0 is not set for followBrandCnt.
 */
data class DiscoveryModel(
    @SerializedName("banner_alt_texts")
    val bannerAltTexts: BannerAltText? = null,
    val content: Content?,
    val patterns: List<PatternItem>? = null,
    val metas: List<Meta>? = null,
    @SerializedName("follow_brand_cnt")
    val followBrandCnt: Int? = 0,
    @SerializedName("meta_description")
    val metaDescription: String = "",
    @SerializedName("meta_title")
    val metaTitle: String = "",
    @SerializedName("meta_keywords")
    val metaKeywords: String = ""
) {
    data class PatternItem(
        var cols: Int? = null,
        var rows: Int? = null,
        var type: String? = null,
        var product: Product? = null,
        var banner: Banner? = null,
        var content: Content? = null
    )

    /**
     * With no no-arg constructor, Gson skips the viewType default, so a JSON body without viewType
     * yields 0, not 2.
     */
    data class Content(val title: String?, val body: String?, val viewType: Int = 2) :
        UtilityModel.ViewType {
        override fun viewType() = viewType
    }

    /**
     * Keep stops the shrinker from removing or renaming this class, which Gson reaches only by
     * reflection.
     */
    @Keep
    data class BannerAltText(
        @SerializedName("brand_id")
        val brandId: String? = null,
        @SerializedName("article_id")
        val articleId: String? = null,
        @SerializedName("label_id")
        val labelId: String? = null,
        @SerializedName("custom_category_id")
        val customCategoryId: String? = null,
        @SerializedName("filter_product")
        val filterProduct: String? = null
    )

    /**
     * Every property has an initializer and there is no constructor, so Gson uses the no-arg
     * constructor; keys missing from JSON keep these defaults, but an explicit JSON null still
     * overwrites them.
     */
    class Product : ConstantNewSearch.ProductType, UtilityModel.ViewType {
        /**
         * Property names are the JSON keys themselves, with no SerializedName, so renaming any of
         * them stops that value being parsed.
         */
        var product_id: String = EMPTY_STRING
        var sku_id: String = EMPTY_STRING
        var sku_option_id: String = EMPTY_STRING
        val name: String = EMPTY_STRING
        var image: String = EMPTY_STRING
        var brand_id: String = EMPTY_STRING
        var brand_name: String = EMPTY_STRING
        var brand_logo_url: String = EMPTY_STRING
        var brand_logo: String = EMPTY_STRING
        var voledt_variation_id: ArrayList<String> = arrayListOf()
        var voledt_variation: ArrayList<String> = arrayListOf()
        var variation: String = EMPTY_STRING
        var price: String = EMPTY_STRING
        var previous_price: String = EMPTY_STRING
        var box: String = EMPTY_STRING
        var previous_box: String = EMPTY_STRING
        var default_price: String = EMPTY_STRING
        var default_previous_price: String = EMPTY_STRING
        val size: String = EMPTY_STRING
        var liked: Int = 0
        var full_image_url: String = EMPTY_STRING
        var lowest_3m_price = EMPTY_STRING
        var discount_percentage = EMPTY_STRING
        var discount_amount = EMPTY_STRING
        var deleted_price = EMPTY_STRING
        var max_purchase_quantity = EMPTY_STRING
        var sku_ids = mutableListOf<DiscoveryModel.SKU>()
        var variation_id = mutableListOf<String>()
        var variation_values = mutableListOf<DiscoveryModel.SKU>()
        var max_tier = EMPTY_STRING
        var product_tagline = EMPTY_STRING
        var product_uid = EMPTY_STRING
        var variation_id_text = EMPTY_STRING
        var promotion_badge: ProductModel.PromotionBadge? = null
        var shipping_express: ProductModel.ShippingExpress? = null
        var sold_cnt = 0
        var first_voucher_cnt = ""
        var advertising_type = EMPTY_STRING
        var is_ppu = 0
        var ppu_sold_cnt = 0
        var ppu_price: String? = EMPTY_STRING
        var last_highest_price = EMPTY_STRING
        var sold_coloric = 0
        var first_voucher_id = EMPTY_STRING
        var discount_value: Long = 0L
        var available_stock = 0
        var viewType = AdapterDiscovery.VIEW_PRODUCT

        override fun viewType() = viewType

        /**
         * Both interfaces report the same number, so assigning viewType also changes
         * productType().
         */
        override fun productType() = viewType()

    }

    /**
     * Every parameter has a default, so a no-arg constructor exists and Gson keeps these defaults
     * for absent keys.
     */
    data class SKU(
        private var _id: String? = EMPTY_STRING,
        private var sku_id: String? = EMPTY_STRING,
        private var product_id: String? = EMPTY_STRING,
        private var name: String? = EMPTY_STRING,
        private var variation: String? = EMPTY_STRING,
        private var finish: String? = EMPTY_STRING,
        private var price: Double = 0.0,
        private var discount_price: Double = 0.0,
        private var discount: Double = 0.0,
        private val total: Double = 0.0,

        @SerializedName("vat_amount")
        private val vatAmount: Double = 0.0,
        private val subtotal: Double = 0.0,
        private var size: Double? = null,
        private var variation_type: String? = EMPTY_STRING,
        private var image: String? = EMPTY_STRING,
        private var variation_image: String? = EMPTY_STRING,
        private var gallery: ArrayList<String>? = arrayListOf(),

        @SerializedName("promotion_badge")
        private var promotionBadge: ProductModel.PromotionBadge? = null,

        @SerializedName("weight_unit")
        private var weightUnit: String? = EMPTY_STRING,

        @SerializedName("discount_amount")
        private val discountAmount: Double? = null,

        @SerializedName("discount_percent")
        private val discountPercent: Double? = null,
        private val sold: Int? = null,

        @SerializedName("available_qty")
        private val availableQty: Int? = null,

        @SerializedName("sold_percent")
        private val soldPercent: String? = null,

        @SerializedName("variation_display")
        private var variationDisplay: String? = EMPTY_STRING,

        @SerializedName("limit_per_order")
        private var limitPerOrder: Int? = null,

        @SerializedName("image_url")
        private var imageUrl: String? = null,

        @SerializedName("number_of_items_needed")
        private var numberOfItemsNeeded: Int? = null,

        @SerializedName("selling_price")
        private var sellingPrice: Double? = null
    )

    /**
     * Like Content, a parsed Banner gets 0 rather than VIEW_BANNER when viewType is absent.
     */
    data class Banner(val html: String?, val viewType: Int = AdapterDiscovery.VIEW_BANNER) : UtilityModel.ViewType{
        override fun viewType() = viewType

    }

    /**
     * The four parameters without defaults rule out a no-arg constructor, so absent keys leave
     * null in title and link and false in the Booleans.
     */
    data class Meta(
        val title: String,
        val link: String,
        val show: Boolean,
        @SerializedName("show_seo")
        val showSeo: Boolean,
        val keywords: String? = "",
        @SerializedName("keywords_text")
        val keywordsText: String? = "",
        @SerializedName("meta_title")
        val metaTitle: String? = "",
        @SerializedName("meta_description")
        val metaDescription: String? = "",
        @SerializedName("meta_keywords")
        val metaKeywords: String? = ""
    )
}
