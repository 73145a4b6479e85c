/*
 * Declares the data classes that Gson fills from a discovery-page response, plus section wrappers
 * that group banners, products and content for display. DiscoveryModel is the root and holds SEO
 * text, patterns, metas and a list of Discovery layouts. Discovery layouts in turn nest Banner,
 * Product and SKU objects. Most display-facing classes implement UtilityModel.ViewType, so one
 * list can mix them and each reports an integer from viewType(), usually a field that callers set.
 * Several classes keep extra mutable state in body properties, and Kotlin leaves these out of
 * equals, hashCode, toString and copy.
 */
package com.tallaro.th.model

import androidx.annotation.Keep
import com.tallaro.th.ui.newSearch.ConstantNewSearch
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Root response object. Because content has no default, Kotlin generates no no-arg constructor, so
 * when Gson builds this class the declared defaults (empty strings, follow count 0) may not be
 * applied and absent keys can leave even the non-null String properties null.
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
    val metaKeywords: String = "",
    var ad_click_url: List<Any>? = null,
    var ad_impression_url: List<Any>? = null,
    var discovery: ArrayList<Discovery>? = null
) {

    /**
     * HEADER equals 0, the same value as the default viewType of Discovery, Banner,
     * SlideBannerPattern and HeaderDiscovery.
     */
    companion object {
        const val HEADER = 0
    }

    /**
     * Alternative response shape that carries layouts as Discovery items together with a menu,
     * tabs, trends and a page count. None of its properties has a default, so any missing key
     * stays null.
     */
    data class DiscoveryData(
        val pages: Int?,
        val layouts: ArrayList<Discovery>?,
        val menu: DiscoveryMenu?,
        var trends: ArrayList<ProductModel.Trend>?,
        val tabs: ArrayList<DiscoveryTabs>?,
        @SerializedName("page_title") val pageTitle: String?
    )

    /**
     * One layout block of the page. Every parameter has a default, so a no-arg constructor exists
     * and parsed objects start from these defaults. The server's type string is stored apart from
     * the integer viewType that drives display.
     */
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
        val data: ArrayList<PatternItem>? = null,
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
         * Reports the mutable viewType property, so the integer reported here can be changed after
         * parsing without touching type.
         */
        override fun viewType(): Int = viewType
    }

    /**
     * Slider entry whose deepPath holds GeneralModel items, each with text and en and th variants.
     */
    data class Slider(
        val thumbnail: String?,
        val path: String?,
        @SerializedName("deep_path") val deepPath: ArrayList<GeneralModel>?,
        @SerializedName("banner_type") val bannerType: String?
    )

    /**
     * One purchasable variant of a product with its prices, stock and image data. total,
     * vatAmount, subtotal, the discount amount and percent, numberOfItemsNeeded and sellingPrice
     * have no defaults, so constructing it in code requires passing them.
     */
    data class SKU(
            var _id: String? = null,
            var sku_id: String? = null,
            var product_id: String? = null,
            var name: String? = null,
            var variation: String? = null,
            var finish: String? = null,
            var price: Double = 0.0,
            var discount_price: Double = 0.0,
            var discount: Double = 0.0,
            val total: Double,
            @SerializedName("vat_amount")
            val vatAmount: Double,
            val subtotal: Double,
            var size: Double? = null,
            var variation_type: String? = null,
            var image: String? = null,
            var variation_image: String? = null,
            var gallery: ArrayList<String>? = null,
            @SerializedName("promotion_badge")
            var promotionBadge: ProductModel.PromotionBadge? = null,
            @SerializedName("weight_unit")
            var weightUnit: String? = null,
            @SerializedName("discount_amount")
            val discountAmount: Double?,
            @SerializedName("discount_percent")
            val discountPercent: Double?,
            val sold: Int? = null,
            @SerializedName("available_qty")
            val availableQty: Int? = null,
            @SerializedName("sold_percent")
            val soldPercent: String? = null,

            @SerializedName("variation_display")
            var  variationDisplay: String? = null,
            @SerializedName("limit_per_order")
            var limitPerOrder:Int? = null,

            @SerializedName("image_url")
            var imageUrl: String? = null,
            @SerializedName("number_of_items_needed")
            var numberOfItemsNeeded: Int?,
            @SerializedName("selling_price")
            var sellingPrice: Double?
    ) {

        // Falls back to the colour swatch image when the SKU has no variation image.
        fun getVariationImageUrl(imgSize: Int): String = if (variation_image!=null) StringBuilder("https://cdn.example/products/").append(sku_id).append("/variation/").append(imgSize).append('/').append(variation_image).toString()
        else StringBuilder("https://cdn.example/products/").append(sku_id).append("/color_").append(imgSize).append("_100.png").toString()

        // Returns imageUrl as is, or an empty string when it is null, so callers always receive a
        // non-null String.
        fun getImageUrl(size: Int): String {
            return imageUrl ?: ""
        }

        // Uses sellingPrice rather than price or discount_price; a SKU parsed without
        // selling_price yields 0.0, for example null becomes 0.0.
        fun salePrice(): Double {
            return sellingPrice?:0.00
        }

    }

    /**
     * Wraps the menu list so the JSON object {list: [...]} maps onto it.
     */
    data class DiscoveryMenu(val list: ArrayList<DiscoveryListMenu>?)

    data class DiscoveryTabs(
        @SerializedName("_id") val id: String?,
        val name: String?,
        @SerializedName("name_th") val nameTh: String?
    )

    /**
     * A menu entry that points at a layout schedule or brand, and isMain flags the main entry.
     */
    data class DiscoveryListMenu(
        val title: String?,
        val type: String?,
        @SerializedName("layoutschedule_id") val layoutScheduleId: String?,
        @SerializedName("brand_id") val brandId: String?,
        @SerializedName("is_main") val isMain: Boolean
    ) {
        /**
         * Selection flag kept in the body. Two entries with equal JSON fields compare equal
         * whatever their selection, and copy() always gives false here.
         */
        var isSelect = false
    }

    /**
     * Localised text holder with a generic text and separate en and th strings.
     */
    data class GeneralModel(
        var text: String? = null,
        var en: String? = null,
        var th: String? = null
    )

    /**
     * One cell of a pattern, sized by cols and rows, that may carry a product, a banner or
     * content.
     */
    data class PatternItem(
        var cols: Int? = null,
        var rows: Int? = null,
        var type: String? = null,
        var product: Product? = null,
        var banner: Banner? = null,
        var content: Content? = null
    )

    /**
     * Text block whose viewType defaults to 2 when it is built without one.
     */
    data class Content(val title: String?, val body: String?, val viewType: Int = 2) :
        UtilityModel.ViewType {
        /**
         * Returns the constructor value, 2 unless given otherwise.
         */
        override fun viewType() = viewType
    }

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
     * Catalogue product with its SKUs. All parameters have defaults, so it has a no-arg
     * constructor and viewType starts at 1. It also takes part in search results through
     * ConstantNewSearch.ProductType.
     */
    data class Product(
        var _id: String? = null,
        var age: String? = null,
        var benefits: ArrayList<String>? = null,
        var brand_id: String? = null,
        var brand_name: String? = null,
        var description: GeneralModel? = null,
        var detail_category_id: String? = null,
        var detail_category_name: String? = null,
        var formulation: String? = null,
        var how_to_use: GeneralModel? = null,
        var ingredients: GeneralModel? = null,
        var main_category_id: String? = null,
        var main_category_name: String? = null,
        var name: String? = null,
        var product_id: String? = null,
        var skin_concerns: ArrayList<String>? = null,
        var skin_type: String? = null,
        var skus: ArrayList<SKU>? = null,
        var sub_category_id: String? = null,
        var sub_category_name: String? = null,
        @SerializedName("is_hot")
        var isHot: Int? = null,
        @SerializedName("is_brand_day")
        var isBrandDay: Int? = null,
        @SerializedName("flashsale_promotion_id")
        var flashSalePromotionId: String? = null,
        var viewType: Int = 1
    ) : ConstantNewSearch.ProductType,
        UtilityModel.ViewType {

        // Grid span required by ProductType, starting at 1. Being a body property, it is ignored
        // by equals and lost on copy().
        override var span: Int = 1
        // Every Product identifies itself as Type.Product, whatever its fields.
        override fun getType(): ConstantNewSearch.ProductType.Type
            = ConstantNewSearch.ProductType.Type.Product

        // Body property, so it sits outside the constructor. Unlike flashSalePromotionId, it has
        // no SerializedName.
        var flashSaleId: String? = null

        // Starts false and is excluded from equals and copy, so copies of a product lose this
        // flag.
        var isActiveFlashSale: Boolean = false

        // Returns the mutable viewType, 1 by default.
        override fun viewType(): Int = viewType
    }

    /**
     * SEO or navigation entry. title, link, show and showSeo have no defaults and must be supplied
     * when constructing in code.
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

    /**
     * Promotional banner linking to a product, brand, promotion, flash sale or category, with an
     * optional date range and clickable areas. Many parameters lack defaults, so there is no
     * no-arg constructor and construction in code must pass each of them.
     */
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

        // Grid cell sizes kept in the body. Both start at 0 and are excluded from equals and copy.
        var colGWP: Int = 0
        var rowGWP: Int = 0

        // Reports the constructor viewType, 0 unless set.
        override fun viewType(): Int {
            return viewType
        }
    }

    /**
     * One tappable region of a banner. It has the same link fields as Banner plus height, width,
     * x_axis and y_axis for placement, and every field defaults to null.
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

    /**
     * Slider section of banners whose cols and rows default to 1, so a bare instance describes a 1
     * by 1 grid.
     */
    data class SlideBannerPattern(
        var cols: Int? = 1,
        var rows: Int? = 1,
        var banners: ArrayList<Banner>? = null,
        var backgroundColor: String? = null,
        var backgroundImage: String? = null,
        var pageTitle: String? = null,
        var viewType: Int = 0
    ) :UtilityModel.ViewType{
        // Titles, view-more flag and pattern id live in the body, are set after construction, and
        // are not compared by equals.
        var isViewMore: Boolean? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var patternId: String? = null

        // Returns the constructor viewType, 0 by default.
        override fun viewType(): Int = viewType
    }

    /**
     * Grid section of GridBanner cells, each carrying its own col and row span inside mainCols
     * columns. type has no default and is what viewType() reports.
     */
    data class SectionGridBanner(
        var mainCols: Int = 1,
        var banners: ArrayList<GridBanner>? = null,
        var pageTitle: String? = null,
        var type: Int
    ):UtilityModel.ViewType{
        /**
         * Like the other sections, header text and pattern id are body properties left out of
         * equals and copy.
         */
        var isViewMore: Boolean? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var patternId: String? = null

        /**
         * Reports type, which the caller must always provide.
         */
        override fun viewType(): Int = type
    }

    /**
     * Grid of product cards laid out in mainCols columns, each card using cols, and reported under
     * the required type.
     */
    data class SectionGridProductCard(
        var mainCols: Int = 1,
        var cols: Int = 1,
        var product: ArrayList<ProductModel.ProductCard>? = null,
        var type: Int

    ):UtilityModel.ViewType{
        /**
         * Returns type as given at construction.
         */
        override fun viewType(): Int = type
    }
    /**
     * Section header whose defaults are type 0, empty titles and isViewMore false, so a bare
     * instance renders no title text.
     */
    data class HeaderDiscovery(
        var type: Int = 0,
        var mainTitle: String? = "",
        var subTitle: String? = "",
        var isViewMore: Boolean? = false
    ):UtilityModel.ViewType{
        /**
         * Pattern id held outside the constructor, so copy() drops it.
         */
        var patternId: String? = null

        /**
         * Returns type, 0 by default.
         */
        override fun viewType(): Int = type
    }

    /**
     * Wraps a single Banner in its banners property, with a col and row size that cannot be
     * changed after construction.
     */
    data class SectionMultipleAreaClickableBanner(
            var banners: Banner? = null,
            var pageTitle: String? = null,
            val col: Int,
            val row: Int,
            var type: Int
    ) : UtilityModel.ViewType {

        /**
         * Header fields set after construction, which copy() and equals ignore.
         */
        var mainTitle: String? = null
        var subTitle: String? = null
        var patternId: String? = null
        var isViewMore: Boolean? = null
        /**
         * Returns the type passed at construction.
         */
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * Grid of GridContent cells placed in mainCols columns.
     */
    data class SectionGridContent(var mainCols: Int = 1,
                                  var contents: ArrayList<GridContent>? = null,
                                  var type: Int) : UtilityModel.ViewType {
        /**
         * Returns the type passed at construction.
         */
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * Pairs a Content block with the columns and rows it spans.
     */
    data class GridContent(val content: Content?,
                           val col: Int,
                           val row: Int)

    /**
     * Pairs a Banner with the columns and rows it spans.
     */
    data class GridBanner(val banner: Banner?,
                          val col: Int,
                          val row: Int)

    /**
     * Flash-sale section with logo, backgrounds, products and a start and end time, plus a theme
     * that defaults to 0.
     */
    data class SectionFlashSale(
            var logo: String?,
            /*
            * titleImageUrl and bodyImageUrl are built by appending
            * titleBackground and bodyBackground to the service base URL
            * */
            var titleBackground: String?,
            var bodyBackground: String?,
            var products: ArrayList<Product>?,
            val startIn: Long?,
            val endIn: Long?,
            var theme: Int = 0,
            var type: Int) : UtilityModel.ViewType {
        /**
         * Pattern id kept outside the constructor and left out of equals and copy.
         */
        var patternId: String? = null

        /**
         * Returns the type passed at construction.
         */
        override fun viewType(): Int {
            return type
        }

        /**
         * Both URLs are recomputed on every read, so reassigning titleBackground or bodyBackground
         * changes them immediately.
         */
        val titleImageUrl: String get() = "https://cdn.example/service/1242/$titleBackground"
        val bodyImageUrl: String get() = "https://cdn.example/service/1242/$bodyBackground"
    }


    /**
     * Carousel section whose topics are Banner items, with titles fixed at construction.
     */
    data class SectionBannerCarousel(
        val mainTitle: String?,
        val subTitle: String?,
        val topics: ArrayList<Banner>?,

        val pageTitle: String?,
        var type: Int
    ) : UtilityModel.ViewType {
        /**
         * View-more flag and pattern id are set after construction.
         */
        var isViewMore: Boolean? = null
        var patternId: String? = null

        /**
         * Returns the type passed at construction.
         */
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * Wraps a list of banners for a GWP response.
     */
    data class BannerGWP(
        val banners: ArrayList<Banner>?
    )

    /**
     * Grid of GWP banners with nullable, mutable col and row.
     */
    data class SectionGWP(
        var col: Int?,
        var row: Int?,

        var gwp: ArrayList<Banner>?
    ) : UtilityModel.ViewType {

        /**
         * Always returns the fixed value 12, independent of col, row and gwp.
         */
        override fun viewType(): Int {
            return 12
        }
    }
}
