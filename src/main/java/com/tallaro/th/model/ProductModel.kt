/*
 * Groups the shop's product data shapes inside ProductModel. They cover the Gson-mapped API
 * envelopes (status, data, message) for product detail, add-to-bag, brand lists, trends and
 * shop-by-brand, the nested detail, SKU, promotion and bag-line records those envelopes carry, and
 * request bodies such as ItemsAddToBag. Many nested classes implement UtilityModel.ViewType, so a
 * list can pick a row layout per item. Most return a type field with a per-class default, and a
 * few return a fixed value. The same numbers recur across classes, so a number only means
 * something within the list that shows it. A handful of methods derive display values: sale
 * prices, CDN image paths built from ids, sizes and file names, and a reformatted trend update
 * time.
 */
package com.tallaro.th.model

import android.annotation.SuppressLint
import com.tallaro.th.utility.CheckPromotionProductDetail
import com.google.gson.annotations.SerializedName
import unnamed.CommonHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * 商品資訊data models
 *
 * All parameters have defaults, so Kotlin also makes a no-argument constructor. Values missing
 * from the JSON then keep viewType 1 and isExpand false. The JSON key "bestseller" fills
 * isBestseller.
 * */
data class ProductModel(
    var brandName: String? = null,
    var productTypeName: String? = null,
    var bodyDescription: String? = null,
    var _id: String? = null,
    var img_url: ArrayList<String>? = null,
    var normal_price: Double? = null,
    var regular_price: String? = null,
    var viewType: Int = 1,
    var recommend: ArrayList<ProductModel>? = null,
    var promotionBanner: String? = null,
    var detail: String? = null,
    var brand_id: String? = null,
    var cate_id: String? = null,
    var name: String? = null,
    var sale: String? = null,
    var is_favorited: Boolean? = null,
    var country: String? = null,
    var isExpand: Boolean = false,
    var selected_sku: String? = null,
    var total_reviews: Int? = null,
    var total_orders: Int? = null,
    var rating: Double? = null,
    var top_reviews: ArrayList<Review>? = null,
    var feature_image: String? = null,
    var feature_description: String? = null,
    var potentials: ArrayList<Potentials>? = null,
    var brand: Brand? = null,
    var product_code: String? = null,
    @SerializedName("bestseller")
    var isBestseller:Boolean? = null,
    ) {


    /**
     * Declared in the class body, so type and the properties below it stay out of the generated
     * equals, hashCode, toString and copy. copy() gives them their initial values again, for
     * example type 0 and isFlashSale false.
     */
    var type = 0

    val productId: String? = null

    var isFlashSale = false
    var isPromotion = false
    var unitPrice: String? = null
    var salePrice: String? = null

    /**
     * One SKU and its quantity. Both are nullable with null defaults, so an empty instance can be
     * made and filled later.
     */
    data class OrderProductDetail(
        var sku: String? = null,
        var qty: Int? = null
    )

    /**商品size */
    data class ProductDetailProductSize(var productSize: ArrayList<ProductSize>? = null,
                                        var type: Int = 0)
        : UtilityModel.ViewType {
        /**
         * Returns the type given at construction, or 0 when it was omitted.
         */
        override fun viewType(): Int = type
    }

    /**商品滑動ViewHolder*/
    data class ProductDetailSlideProduct(var skus: ArrayList<ProductDetailSKU>? = null,
                                         var skuId: String? = null,
                                         var type: Int = 0) : UtilityModel.ViewType {
        override fun viewType(): Int = type
    }

    /**商品describeViewHolder*/
    data class ProductDetailPromotionText(var text: String?,
                                          var type: Int) : UtilityModel.ViewType {
        /**
         * Here both text and type are required constructor arguments, so the code that builds the
         * item always chooses its row kind.
         */
        override fun viewType(): Int = type
    }

    /**商品簡述ViewHolder*/
    data class ProductDetailProduct(var brand_id: String? = null,
                                    var brand_name: String? = null,
                                    var name: String? = null,
                                    var skusSize: Int? = null,
                                    var skus: ProductDetailSKU? = null,
                                    var productId: String? = null,
                                    var type: Int = 0) : UtilityModel.ViewType{
        /**
         * isOnSale lives in the body, so it is outside equals, hashCode and copy. A copy() comes
         * back with false whatever the source held.
         */
        var isOnSale: Boolean = false

        override fun viewType(): Int = type
    }

    /**
     * Holds the colour choices as ProductColor entries, each tied to its SKU through skuId. type
     * defaults to 0.
     */
    data class ProductDetailProductColor(
        var productColor: ArrayList<ProductColor>? = null,
        var type: Int = 0
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * isClick defaults to false, while available, availableQty and both promotion flags default to
     * null, so unset flags read as null rather than false.
     */
    data class ProductColor(
        var imageColor: String? = null,
        var color: String? = null,
        var size: String? = null,
        var weight_unit: String? = null,
        var isClick: Boolean? = false,
        var skuId: String? = null,
        var available: Boolean? = null,
        var availableQty: Int? = null,
        var isPromotion: Boolean? = null,
        var isFlashSale: Boolean? = null
    )

    /**
     * Size counterpart of ProductColor, with the same click, availability and promotion fields.
     * isClick again defaults to false and the rest to null.
     */
    data class ProductSize(
        var size: String? = null,
        var unit: String? = null,
        var isClick: Boolean? = false,
        var skuId: String? = null,
        var weight_unit: String? = null,
        var available: Boolean? = null,
        var availableQty: Int? = null,
        var isPromotion: Boolean? = null,
        var isFlashSale: Boolean? = null

    )


    /**
     * Envelope of the add-to-bag reply, wrapping an AddToBagResponseData between status and
     * message.
     */
    data class AddToBagResponseAPI(
        var status: String? = null,

        var data: AddToBagResponseData? = null,

        var message: String? = null
    )


    // response models
    data class AddToBagResponseNormal(
            val skin_concerns: ArrayList<String>? = null,
            var _id: String? = null,
            var brand_id: String? = null,
            var detail_category_id: String? = null,
            var name: String? = null,
            var product_id: String? = null,
            var sku_id: String? = null,
            var sku_name: String? = null,
            var quantity: Int? = null,
            var unit_price: Int? = null,
            var discount_amount: Double? = null,
            var promotion_code: String? = null,
            var total: Int? = null,
            var vat_amount: Double? = null,
            var subtotal: Double? = null,
            var line_no: Int? = null
    )

    /**
     * Splits the bag reply into three lists. normal holds plain lines, active holds lines grouped
     * under an applied promotion, and potential holds promotions that each list the lines they
     * have and what they need.
     */
    data class AddToBagResponseData(var normal: ArrayList<AddToBagResponseNormal>? = null,
                                    var active: ArrayList<AddToBagResponseActive>? = null,
                                    var potential: ArrayList<AddToBagResponsePotential>? = null)

    /**
     * Name and description of a promotion that AddToBagResponseActive attaches to its items.
     */
    data class ActivePromotion(var _id: String? = null,
                               var name: String? = null,
                               var description: String? = null)


    data class AddToBagResponseActive(
            var promotion: ActivePromotion? = null,
            var items: ArrayList<AddToBagResponseNormal>? = null
    )

    /**
     * have reuses the AddToBagResponseNormal line shape, needed lists PotentialNeeded groups, and
     * promotion carries the full Promotions record.
     */
    data class AddToBagResponsePotential(
            var _id: String? = null,
            var name: String? = null,
            var description: String? = null,
            var have: ArrayList<AddToBagResponseNormal>? = null,
            var needed: ArrayList<PotentialNeeded>? = null,
            var promotion: Promotions? = null
    )

    data class PotentialNeeded(
            @SerializedName("free_needed")
            var freeNeeded: Int? = null,
            @SerializedName("items_needed")
            var itemsNeeded: Int? = null,
            @SerializedName("items_have")
            var itemsHave: Int? = null,
            var quantity: Int? = null,
            val items: ArrayList<PotentialNeededItems>? = null,
            var gift: Boolean? = null,

            @SerializedName("group_available")
            var groupAvailable: Int? = null
    ) {
        // Number of items still missing to reach 'items_needed'
        fun calculateItemNeed(): Int {
            // A null count on either side is taken as 0, and nothing clamps the result.
            // items_needed 3 with items_have 1 gives 2, while items_have 5 gives -2.
            return ((itemsNeeded ?: 0) - (itemsHave ?: 0))
        }
    }

    data class PotentialNeededItems(
            var _id: String?,
            var finish: String?,
            var is_active: Int?,
            var name: String?,
            var price: Double?,
            var product_id: String?,
            var sku_id: String?,
            var variation: String?,
            var available_qty: String?,
            @SerializedName("discount_percent")
            var discountPercent: Double?,
            @SerializedName("discount_amount")
            var discountAmount: Double?,
            @SerializedName("unit_price")
            var unitPrice: Double?,

            @SerializedName("brand_id")
            var brandId: String?,

            @SerializedName("brand_name")
            var brandName: String?,

            @SerializedName("detail_category_id")
            var detailCategoryId: String?,

            @SerializedName("sku_name")
            var skuName: String?,

            var size: Double?,
            @SerializedName("weight_unit")
            var weightUnit: String?,

            var image: String?,

            val quantity: Int?,

            @SerializedName("variation_type")
            var variationType: String?,

            @SerializedName("variation_image")
            val variationImage: String?,

            val available: Boolean?,

            @SerializedName("limit_per_order")
            var limitPerOrder: Int?,

            @SerializedName("image_url")
            val imageUrl: String?,
            @SerializedName("variation_image_url")
            val variationImageUrl: String?,

            @SerializedName("number_of_items_needed")
            var numberOfItemsNeeded: Int?
    ) {
        // Unit price less discount, with nulls read as 0.0. 250.0 and 50.0 give 200.0, and a null
        // unitPrice with a 50.0 discount gives -50.0.
        fun salePrice(): Double {
            return (unitPrice ?: 0.0).minus(discountAmount ?: 0.0)
        }

        // Returns imageUrl exactly as received, or an empty string when it is null, so callers get
        // a non-null String.
        fun getImageUrl(size: Int): String {
            var url: String = ""
            if (imageUrl != null) {
                url = imageUrl
            }
            return url
        }

        // Same rule for the variation image: variationImageUrl, or an empty string when it is
        // null.
        fun getVariationImageUrl(imgSize: Int): String {
            var url: String = ""
            if (variationImageUrl != null) {
                url = variationImageUrl
            }
            return url
        }
    }

    /**
     * Envelope of the product detail reply. The bag, brand and trend replies in this file use the
     * same status, data and message shape.
     */
    data class ProductDetailAPI (
        var status: String? = null,
        var data: ProductDetail? = null,
        var message: String? = null
    )


    /**
     * Text of the package contents, referenced both by ProductDetail and by Description.
     */
    data class WhatsInTheBox(
        val text: String?
    )

    data class ProductDetail(
        var _id                     : String? = null,
        var age                     : String? = null,
        var brand_id                : String? = null,
        var brand_name              : String? = null,
        var description             : Description? = null,
        var detail_category_id      : String? = null,
        var detail_category_name    : String? = null,
        var formulation             : String? = null,
        var how_to_use              : HowToUse? = null,
        var ingredients             : Ingredients? = null,
        var is_active               : Int? = null,
        var main_category_id        : String? = null,
        var main_category_name      : String? = null,
        var name                    : String? = null,
        var product_id              : String? = null,
        var skin_concerns           : ArrayList<String>? = null,
        var skin_type               : String? = null,
        var skus                    : ArrayList<ProductDetailSKU>? = null,
        var sub_category_id         : String? = null,
        var sub_category_name       : String? = null,
        var whats_in_the_box        : WhatsInTheBox? = null
    ){
        // Wraps this product's description and how-to-use into an item that starts opened.
        fun descriptionTemp(): DescriptionDetailHowToUse {
            // The returned item holds the same Description and HowToUse objects as this product,
            // not copies. Flipping their isOpen flags through it therefore also changes them here.
            // Its type keeps the default 4.
            val descriptionDetailHowToUse = DescriptionDetailHowToUse()
            descriptionDetailHowToUse.how_to_use = how_to_use
            descriptionDetailHowToUse.description = description
            descriptionDetailHowToUse.isOpenDetail = true
            return descriptionDetailHowToUse
        }
    }

    // Nested view-type models for a product's description, how-to-use text and ingredients.
    data class Description(
        var text: String? = null,
        var isOpen: Boolean? = false,
        var whats_in_the_box: WhatsInTheBox? = null,
        var type: Int = 4
    ) : UtilityModel.ViewType {
        /**
         * Description, DescriptionDetailHowToUse and HowToUse each return their type field,
         * defaulting to 4, 4 and 3. isOpen starts false on both text holders.
         */
        override fun viewType() = this.type
    }

    data class DescriptionDetailHowToUse(
        var description: Description? = null,
        var how_to_use: HowToUse? = null,
        var isOpenDetail: Boolean? = null,
        var type: Int = 4
    ) : UtilityModel.ViewType {
        override fun viewType() = this.type
    }

    data class HowToUse(
        var text: String? = null,
        var isOpen: Boolean? = false,
        var type: Int = 3
    ) : UtilityModel.ViewType {
        override fun viewType() = this.type
    }

    /**
     * Ingredients carries only text and, unlike its neighbours, does not implement ViewType.
     */
    data class Ingredients(
        var text: String? = null
    )

    // Product Detail Model
    data class Promotions (

        @SerializedName("_id")
        val id: String?,
        val name: String?,
        val type: String?,
        @SerializedName("items_needed")
        val itemsNeeded: Int?,
        @SerializedName("free_needed")
        val freeNeeded: Int?,
        @SerializedName("gifts_needed")
        val giftsNeeded: Int?,
        val main: Boolean?,
        val items: ArrayList<ItemsPromotionProductDetail>?,
        val gifts: ArrayList<ItemsPromotionProductDetail>?,
        val description: String?,
        val thresholds: ArrayList<Thresholds>?,
        @SerializedName("alert_suffix")
        val alertSuffix: AlertSuffix?,
        @SerializedName("deal_price")
        val dealPrice: Double?,
        @SerializedName("promotion_type")
        val promotionType: String?,
        @SerializedName("display_data")
        val displayData: String?,
        @SerializedName("display_data_th")
        val displayDataTH: String?,
        val available : Boolean?
    ): UtilityModel.ViewType {
        /**
         * A null type string gives 0. Otherwise a new CheckPromotionProductDetail is created on
         * each call, and groupPromotionDesign maps the type string to the row kind, so the kind
         * follows the promotion's type text rather than a stored integer.
         */
        override fun viewType(): Int {
            return if(type != null) CheckPromotionProductDetail().groupPromotionDesign(type) else 0
        }
    }

    /**
     * Suffix text with one field per language key, en and th.
     */
    data class AlertSuffix (
        val en: String?,
        val th: String?
    )

    /**
     * One tier of a promotion: an integer criteria paired with a percent or amount discount and
     * its own type string.
     */
    data class Thresholds (
        val criteria: Int?,
        @SerializedName("discount_percent")
        val discountPercent: Double?,
        @SerializedName("discount_amount")
        val discountAmount: Double?,
        val type: String?
    )

    /**
     * An item or gift listed in a Promotions record. getImageUrl builds paths from id (JSON _id),
     * while getVariationImageUrl builds them from skuId.
     */
    data class ItemsPromotionProductDetail(

        @SerializedName("_id")
        val id: String?,
        val brand_name: String?,
        val name: String?,
        @SerializedName("sku_id")
        val skuId: String?,
        val price: Double?,
        val size: Double?,
        val variation: String?,
        @SerializedName("weight_unit")
        val weightUnit: String?,
        val image: String?,
        @SerializedName("variation_image")
        val variationImage: String?,
        @SerializedName("items_needed")
        val itemsNeeded: Int?,
        @SerializedName("discount_amount")
        val discountAmount: Double?,
        @SerializedName("discount_percent")
        val discountPercent: Double?,
        @SerializedName("product_id")
        val productId: String?,
        @SerializedName("variation_type")
        val variationType: String?,
        val available: Boolean?,
        val promotionBadge: PromotionBadge?,
        @SerializedName("available_qty")
        val availableQty: Int?,
        @SerializedName("limit_per_order")
        var limitPerOrder: Int?,
        @SerializedName("number_of_items_needed")
        var numberOfItemsNeeded: Int?

    ) {
        // Without an image name, falls back to the generated thumbnail of the given size.
        fun getImageUrl(size: Int): String {
            // For id p1, size 300 and image a.jpg, the path after the host is p1/main/300/a.jpg.
            // With image null it becomes p1/thumbnail_300_100.png.
            return image?.let {
                StringBuilder("https://cdn.store.example/products/").append(id)
                    .append("/main/").append(size).append('/').append(it).toString()
            } ?: StringBuilder("https://cdn.store.example/products/").append(id)
                .append("/thumbnail_").append(size).append("_100.png").toString()
        }

        // Without a variation image name, falls back to the generated colour swatch.
        fun getVariationImageUrl(imgSize: Int = 100): String {
            // imgSize defaults to 100. skuId s9 with variationImage red.png gives
            // s9/variation/100/red.png after the host, and a null variationImage gives
            // s9/color_100_100.png.
            return variationImage?.let {
                StringBuilder("https://cdn.store.example/products/").append(skuId)
                    .append("/variation/").append(imgSize).append('/').append(it).toString()
            } ?: StringBuilder("https://cdn.store.example/products/").append(skuId)
                .append("/color_").append(imgSize).append("_100.png").toString()
        }

        // Price less discountAmount, with nulls read as 0.0, so 120.0 with 20.0 off gives 100.0.
        fun salePrice(): Double {
            return (price ?: 0.0) - (discountAmount ?: 0.0)
        }
    }

    /**
     * One purchasable SKU with prices, images, stock, promotions and flash-sale timing. Parameters
     * from is_flash_sale on have no defaults, so there is no no-argument constructor, and code
     * that builds one must pass them all.
     */
    data class ProductDetailSKU(
        var sku_id: String? = null,
        var price: Double? = null,
        var size: Double? = null,
        var variation: String? = null,
        var weight_unit: String? = null,
        var image: String? = null,
        var variation_image: String? = null,
        var gallery: ArrayList<String>? = null,
        var discount_percent: Double? = null,
        var discount_amount: Double? = null,
        var variation_type: String? = null,
        var available: Boolean? = null,
        var available_qty: String? = null,
        var promotions: ArrayList<Promotions>? = null,
        val promotion_badge: PromotionBadge? = null,
        var discount: Double? = null,
        var name: String? = null,
        var is_flash_sale: Boolean?,
        @SerializedName("tag_image")
        var tagImage: String?,
        var logo: String?,
        @SerializedName("countdown_tag_light_mode")
        var countdownTagLightMode: Boolean?,
        @SerializedName("flashsale_background")
        var flashsaleBackground: String?,
        @SerializedName("from_date")
        var fromDate: String?,
        @SerializedName("to_date")
        var toDate: String?,
        @SerializedName("start_in")
        val startIn: Long?,
        @SerializedName("end_in")
        val endIn: Long?,
        @SerializedName("promotion_id")
        var promotionId: String?,
        @SerializedName("flash_sale_id")
        var flashSaleId: String?,
        @SerializedName("variation_image_url")
        var variationImageUrl: String?,
        @SerializedName("image_url")
        var imageUrl: String?,
        @SerializedName("limit_per_order")
        var limitPerOrder: Int?,
        @SerializedName("limit_order")
        var limitOrder: String?,
        var total: Double?,
        @SerializedName("selling_price")
        var sellingPrice: Double?
    ) {
        // Read straight from sellingPrice rather than worked out from price and discount_amount,
        // as the other salePrice methods in this file do. A missing sellingPrice gives 0.0.
        fun salePrice(): Double {
            return sellingPrice ?: 0.0
        }

        // Main image first, then each gallery entry resolved to a CDN URL for the given size
        fun getGallery(size: Int): ArrayList<String> {
            // A new list is made on each call, so callers may change it without touching this SKU.
            // With imageUrl set and gallery [g1.jpg] for sku s1 at size 600, the result has two
            // entries: imageUrl as received, then a path ending s1/gallery/600/g1.jpg. Both null
            // give an empty list.
            val images = ArrayList<String>()
            imageUrl?.let {
                images.add(it)
            }
            gallery?.forEach {
                images.add(
                    StringBuilder("https://media-cdn.example/products/")
                        .append(sku_id)
                        .append("/gallery/")
                        .append(size)
                        .append('/')
                        .append(it)
                        .toString()
                )
            }

            return images
        }

        // Both image getters return the stored URL as received and substitute an empty string for
        // null. getImageVariationUrl defaults its size to 100.
        fun getImageUrl(size: Int): String {
            return imageUrl ?: ""
        }

        fun getImageVariationUrl(size: Int = 100): String = variationImageUrl ?: ""

        // Folds all 34 constructor properties in declaration order, multiplying by 31 at each step
        // and counting null as 0. It covers the same fields as the generated equals, so equal SKUs
        // hash alike. gallery and promotions are mutable lists whose contents enter the hash, so
        // changing them while the SKU sits in a hash set or map key changes its hash.
        override fun hashCode(): Int {
            var result = sku_id?.hashCode() ?: 0
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (size?.hashCode() ?: 0)
            result = 31 * result + (variation?.hashCode() ?: 0)
            result = 31 * result + (weight_unit?.hashCode() ?: 0)
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + (variation_image?.hashCode() ?: 0)
            result = 31 * result + (gallery?.hashCode() ?: 0)
            result = 31 * result + (discount_percent?.hashCode() ?: 0)
            result = 31 * result + (discount_amount?.hashCode() ?: 0)
            result = 31 * result + (variation_type?.hashCode() ?: 0)
            result = 31 * result + (available?.hashCode() ?: 0)
            result = 31 * result + (available_qty?.hashCode() ?: 0)
            result = 31 * result + (promotions?.hashCode() ?: 0)
            result = 31 * result + (promotion_badge?.hashCode() ?: 0)
            result = 31 * result + (discount?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (is_flash_sale?.hashCode() ?: 0)
            result = 31 * result + (tagImage?.hashCode() ?: 0)
            result = 31 * result + (logo?.hashCode() ?: 0)
            result = 31 * result + (countdownTagLightMode?.hashCode() ?: 0)
            result = 31 * result + (flashsaleBackground?.hashCode() ?: 0)
            result = 31 * result + (fromDate?.hashCode() ?: 0)
            result = 31 * result + (toDate?.hashCode() ?: 0)
            result = 31 * result + (startIn?.hashCode() ?: 0)
            result = 31 * result + (endIn?.hashCode() ?: 0)
            result = 31 * result + (promotionId?.hashCode() ?: 0)
            result = 31 * result + (flashSaleId?.hashCode() ?: 0)
            result = 31 * result + (variationImageUrl?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (limitPerOrder?.hashCode() ?: 0)
            result = 31 * result + (limitOrder?.hashCode() ?: 0)
            result = 31 * result + (total?.hashCode() ?: 0)
            result = 31 * result + (sellingPrice?.hashCode() ?: 0)
            return result
        }

        // Lists every constructor property in declaration order as name=value inside
        // ProductDetailSKU(...). Nested lists and objects print through their own toString.
        override fun toString(): String {
            return "ProductDetailSKU(sku_id=$sku_id, price=$price, size=$size, variation=$variation, weight_unit=$weight_unit, image=$image, variation_image=$variation_image, gallery=$gallery, discount_percent=$discount_percent, discount_amount=$discount_amount, variation_type=$variation_type, available=$available, available_qty=$available_qty, promotions=$promotions, promotion_badge=$promotion_badge, discount=$discount, name=$name, is_flash_sale=$is_flash_sale, tagImage=$tagImage, logo=$logo, countdownTagLightMode=$countdownTagLightMode, flashsaleBackground=$flashsaleBackground, fromDate=$fromDate, toDate=$toDate, startIn=$startIn, endIn=$endIn, promotionId=$promotionId, flashSaleId=$flashSaleId, variationImageUrl=$variationImageUrl, imageUrl=$imageUrl, limitPerOrder=$limitPerOrder, limitOrder=$limitOrder, total=$total, sellingPrice=$sellingPrice)"
        }
    }

    /**
     * is_out_of_stock has no default, so there is no no-argument constructor and it must be passed
     * when built in code. The JSON key flash_sale_msg fills isFlashSaleMsg, a String, and
     * is_flash_sale_ended defaults to false.
     */
    data class SpecialFlashSaleProduct(
        var product_id: String? = null,
        var sku_id: String? = null,
        var type: String? = null,
        var is_quantity_unlimited: Boolean? = null,
        var is_flash_sale: Boolean? = null,
        var available_qty: String? = null,
        var variation: String? = null,
        var product_percentage: Double? = null,
        var product_price: Double? = null,
        var average_rating: Double? = null,
        var flash_sale_promotion_rate: String? = null,
        var product_image: String? = null,
        var product_name: String? = null,
        var flash_sale_reserved: Int? = null,
        @SerializedName("flash_sale_msg")
        var isFlashSaleMsg:String? = null,
        var is_flash_sale_ended:Boolean = false,
        var is_out_of_stock: Boolean,

    )

    data class Potentials(
        var name: String? = null,
        var promotion_id: String? = null,
        var mix: ArrayList<PotentialsMix>? = null,
        var buy: Int? = null,
        var get: Int? = null
    ) : UtilityModel.ViewType {
        /**
         * Always 7, not a stored field, so every Potentials item gets the same row kind.
         */
        override fun viewType(): Int {
            return 7
        }
    }

    /**
     * Pairs number_of_items_needed with a list of ProductDetailSKU items. Both default to null.
     */
    data class PotentialsMix(
        var number_of_items_needed: Int? = null,
        var items: ArrayList<ProductDetailSKU>? = null
    )


    data class ProductDetailShipping(
        var text: String? = null,
        var type: Int = 5
    ) : UtilityModel.ViewType {
        /**
         * Returns type, which defaults to 5.
         */
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * Option with partner, detail and price. isCheck starts null rather than false.
     */
    data class ShippingMethod(
        var _id: String? = null,
        var partner: String? = null,
        var detail: String? = null,
        var price: Double? = null,
        var isCheck: Boolean? = null

    )


    data class ProductBrandAPI(
        var status: String? = null,
        var data: ProductBrand? = null,
        var message: String? = null
    )

    /**
     * popular and brands both hold Brands items, whose viewType defaults to 2.
     */
    data class ProductBrand(
        var popular: ArrayList<Brands>? = null,
        var brands: ArrayList<Brands>? = null
    )

    data class Popular(var _id: String? = null,
                       var name: String? = null)

    data class Brands(var _id: String? = null,
                      var name: UtilityModel.ObjectText? = null,
                      var type: Int = 2): UtilityModel.ViewType {
        /**
         * Returns type, default 2. name is a UtilityModel.ObjectText rather than a plain String.
         */
        override fun viewType(): Int {
            return type
        }
    }

    data class DisplayPopular (var popular: ArrayList<Brands>? = null,var type: Int = 3): UtilityModel.ViewType {
        /**
         * Puts the popular brands in one item whose type defaults to 3.
         */
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * viewType here is a constructor val defaulting to 0, so unlike body fields it takes part in
     * equals and copy.
     */
    data class PromotionDetail(
        val itemsPromotionProductDetail: ItemsPromotionProductDetail?,
        val itemType: String?,
        val promotionType: String?,
        val viewType: Int = 0,
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return viewType
        }
    }

    /**
     * criteria is non-null with no default, so a table always carries a list, possibly empty.
     * viewType defaults to 1.
     */
    data class PromotionDetailTable (
        val criteria: ArrayList<Criteria>,
        val viewType: Int = 1
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return viewType
        }
    }

    /**
     * criteria and discount are Strings here, unlike the Int and Double of Thresholds. isTitle
     * defaults to false and viewType to 0.
     */
    data class Criteria(
        val criteria: String?,
        val discount: String?,
        val isTitle: Boolean = false,
        val viewType: Int = 0,
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return viewType
        }
    }

    // Nested model classes for promotions, SKUs and bag items.
    data class PromotionNoAccept(
        var mainSku: MainSku,
        var isCheck: Boolean = true,
        var type: Int = 0
    ) : UtilityModel.ViewType {
        /**
         * PromotionNoAccept requires a non-null mainSku and starts with isCheck true and type 0.
         * PromotionAccept below starts with isCheck false and type 1, and every field except
         * isCheck and type is nullable.
         */
        override fun viewType(): Int {
            return type
        }
    }

    data class PromotionAccept(
        var promotions: Promotions?,
        var sectionType: Int?,
        var mainSku: MainSku?,
        var isCheck: Boolean = false,
        var type: Int = 1
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * SKU id and quantity, both nullable, held by PromotionNoAccept and PromotionAccept.
     */
    data class MainSku(
        var skuId: String?,
        var quantity: Int?
    )

    data class TagPromotion(
        val promotions: Promotions?,
        var type: Int = 7
    ) : UtilityModel.ViewType {
        /**
         * type defaults to 7, the same number Potentials always returns.
         */
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * Pairs a promotion item with a quantity, its promotion type and its promotion id.
     */
    data class SubListPromotion(
        var itemsPromotionProductDetail: ItemsPromotionProductDetail?,
        var quantity: Int?,
        var promotionType: String?,
        var promotionId: String?
    )

    /**
     * Both fields are non-null without defaults, so every entry must name a SKU id and a quantity.
     */
    data class Items(
        val sku_id: String,
        val quantity: Int
    )

    /**
     * Every parameter has a default. An instance built with no arguments therefore has
     * is_shopping_bag false, include_unavailable true, and null items and ids.
     */
    data class ItemsAddToBag(
        var items: ArrayList<Items>? = null,
        var promotion_id: String? = null,
        var flash_sale_id: String? = null,
        var is_shopping_bag: Boolean? = false,
        var include_unavailable: Boolean? = true
    )

    /**
     * countDownTimer has no default and must be given. type defaults to 0 and isShow to true.
     */
    data class ProductAlert(
        val text: String?,
        var type: Int = 0,
        var countDownTimer: Long,
        var isShow:Boolean = true
    )

    /**
     * Carries a message, a promotion id and a BagModel, all nullable.
     */
    data class AddToBafSuccess(
        var message: String?,
        var promotionId: String?,
        var bagModel: BagModel?
    )

    data class AvailableProduct (
        val promotions: ArrayList<Promotions>?,
        var type: Int =10): UtilityModel.ViewType

    {
        // Returns type, default 10.
        override fun viewType(): Int =type
    }
    data class ProductCard(
        var productId: String?,
        var skuId: String?,
        var name: String?,
        var brandName: String?,
        var size: Double?,
        var variation: String?,
        var variationSize: Int?,
        var weightUnit: String?,
        var image: String?,
        var price: Double?,
        var discountAmount: Double?,
        var discountPercent: Double?,
        var salePrice: Double?,
        var rating: Float?,
        var promotionTag: PromotionBadge?,
        var mainCategory: String?,
        var subCategory: String?,
        var detailCategory: String?): UtilityModel.ViewType{
        /**
         * Returns the viewType field declared just below, which starts at 0. It sits outside
         * equals, hashCode and copy, so a copy() returns 0 even if the source held another value.
         */
        override fun viewType(): Int
        {
        return viewType
        }
        var viewType: Int =0

    }

    /**
     * Every parameter has a default, so a no-argument constructor exists. An object made without
     * arguments has buy "0", offer "1", type NONE, an empty name, zero percent, amount, limit and
     * position, and null elsewhere.
     */
    data class OtherPromotion(
        val id: String? = null,
        val buy: String? = "0",
        val offer: String? = "1",
        val type: String? = CommonConstants.NONE,
        val name: String? = "",
        val percent: Double? = CommonConstants.ZERO_DOUBLE,
        @SerializedName("background_image")
        val backgroundImage: String? = null,
        val amount: Double? = 0.0,
        @SerializedName("display_images")
        val displayImages: ArrayList<DisplayImages>? = null,
        val display: String? = null,
        @SerializedName("display_img_url")
        val displayImgUrl: String? = null,
        val time: TimeStampHelper? = null,
        val limit: Int? = 0,
        @SerializedName("offer_limit")
        val offerLimit: String? = null,
        val position: Int? = 0,
        @SerializedName("background")
        val backgroundFirst: String? = null,
        @SerializedName("background_cashback")
        val backgroundLast: String? = null,
    )


    /**
     * Two lists, detail and other, both defaulting to null.
     */
    data class SkuPromotionInfo(
        val detail: ArrayList<DetailPromotionInfo>? = null,
        val other: ArrayList<OtherPromotionInfo>? = null,
    )

    data class PromotionBadge(
        val type: String?,
        val name: String?,
        val buy: String?,
        @SerializedName("discount_amount")
        val discountAmount: Double?,
        val display: String?,
        @SerializedName("display_data")
        val displayData: String?,
        @SerializedName("display_data_th")
        val displayDataTH: String?,
        @SerializedName("display_images")
        val displayImages: ArrayList<DisplayImages>?
    )

    data class DisplayImages(
        @SerializedName("sku_id")
        val skuId: String?,
        val image: String?,
        @SerializedName("image_url")
        val imageUrl: String?
    )

    /**
     * The defaults give quantity 0 and isFree and isChangeQuantity false. skuId, promotionId,
     * position and limit start null.
     */
    data class SkuDetailParam(
        var skuId: String? = null,
        var quantity: Int? = 0,
        var isFree : Boolean? = false,
        var isChangeQuantity : Boolean? = false,
        var promotionId : String? = null,
        var position : Int? = null,
        var limit : Int? = null
    )

    /**
     * Pairs a Promotions record with its needed groups. isCheck starts false.
     */
    data class SuggestionPromotionMain(
        var promotions : Promotions?,
        var needed : ArrayList<PotentialNeeded>?,
        var isCheck : Boolean = false
    )
    data class ProductSuggestionDetail(
        var productId: String?,
        var skuId: String?,
        var name: String?,
        var brandName: String?,
        var size: Double?,
        var variation: String?,
        var weightUnit: String?,
        var image: String?,
        var price: Double?,
        var discountAmount: Double?,
        var discountPercent: Double?,
        var salePrice: Double?,
        var available: Boolean?,
        var quantity: Int?,
        var variationType: String?,
        var variationImage: String?,
        var availableQuantity: Int?,
        var limitPerOrder: Int?
    ) {
        // The text starts with ProductSuggestionDetail(productId= and appends each field in
        // declaration order. The builder, limitPerOrder and ')' then go to
        // CommonHelper.appendIntegerAndChar, whose result is returned.
        override fun toString(): String {
            return CommonHelper.appendIntegerAndChar(
                CommonHelper.newBuilderWithString("ProductSuggestionDetail(productId=").append(productId)
                    .append(", skuId=").append(skuId)
                    .append(", name=").append(name)
                    .append(", brandName=").append(brandName)
                    .append(", size=").append(size)
                    .append(", variation=").append(variation)
                    .append(", weightUnit=").append(weightUnit)
                    .append(", image=").append(image)
                    .append(", price=").append(price)
                    .append(", discountAmount=").append(discountAmount)
                    .append(", discountPercent=").append(discountPercent)
                    .append(", salePrice=").append(salePrice)
                    .append(", available=").append(available)
                    .append(", quantity=").append(quantity)
                    .append(", variationType=").append(variationType)
                    .append(", variationImage=").append(variationImage)
                    .append(", availableQuantity=").append(availableQuantity)
                    .append(", limitPerOrder="), limitPerOrder, ')'
            )
        }
    }
    data class ProductSuggestion(
            var productSuggestionDetail: ProductSuggestionDetail?,
            var quantity: Int?,
            var promotionType: String?,
            var promotionId: String?,
            var groupId: Int?,
            var groupNeeded: Int?,
            var freeNeeded: Int?,
            var itemsNeeded: Int?,
            var itemsHave: Int?,
            var type: Int
    ) : UtilityModel.ViewType {
        /**
         * type has no default, so each suggestion row is given its kind when it is built.
         */
        override fun viewType(): Int {
            return type
        }
    }

    data class TitleProductSuggestion(
        var content: String?,
        var type: Int
    ) : UtilityModel.ViewType {
        /**
         * type has no default here either, so the title row's kind is chosen by its builder.
         */
        override fun viewType(): Int {
            return type
        }
    }

    data class ProductTrendAPI(
        var status: String? = null,
        var data: ProductTrend? = null,
        var message: String? = null
    )

    /**
     * trends holds Trend items, and updated is a String kept as received.
     */
    data class ProductTrend(
        var trends: ArrayList<Trend>?,
        var updated: String?
    )

    data class Trend(
        var title: String?,
        var order: Int?
    ) : UtilityModel.ViewType {
        /**
         * type sits in the body, starting at 5, so it is outside equals and copy like the other
         * body fields in this file.
         */
        var type = 5

        override fun viewType(): Int {
            return type
        }
    }


    data class SectionTrendUpdate(
            var formatTime: String?,
            var type: Int = 4) : UtilityModel.ViewType {

        /**
         * A null formatTime returns null. Both formatters use the default time zone and locale, so
         * the day printed is the day written in the input, with no zone shift between parse and
         * format.
         */
        @SuppressLint("SimpleDateFormat")
        fun getTimeTrend(): String? {
            var lastUpdate: String? = null
            formatTime?.let {
                val defaultDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                val newDateFormat = SimpleDateFormat("dd.MM.yyyy")
                // parse reads from the start of the text and ignores anything after the
                // milliseconds, such as a trailing Z. Text that does not match the pattern makes
                // parse throw ParseException, which this method does not catch.
                val date = defaultDateFormat.parse(it)
                // The output keeps only day, month and year separated by dots, so the time of day
                // is dropped.
                lastUpdate = newDateFormat.format(date?.time ?: 0L)
            }

            return lastUpdate
        }

        override fun viewType(): Int {
            return type
        }
    }


    // Nested model classes of ProductModel: section holders for trends and recent
    // searches, the shop-by-brand API and its model, the brand detail section, and
    // a brand promotion item with its image URL.
    // ProductCard is declared elsewhere in ProductModel.

    data class SectionTrend(
        var trends: ArrayList<String>,
        var type: Int = 5
    ) : UtilityModel.ViewType {

        /**
         * Holds trend titles as plain Strings, with type default 5.
         */
        override fun viewType(): Int {
            return type
        }
    }

    data class SectionRecentSearch(
        var recentSearch: ArrayList<String>,
        var type: Int = 6
    ) : UtilityModel.ViewType {

        /**
         * Holds recent searches as plain Strings, with type default 6.
         */
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * Same envelope as the other reply classes, with the fields in a different order. Gson matches
     * fields by name, so the order does not matter.
     */
    data class ShopByBrandAPI(
        val status: String?,
        val message: String?,
        val data: ShopByBrandModel?
    )

    /**
     * products reuse DiscoveryModel.Product rather than a type from this file.
     */
    data class ShopByBrandModel(
        val products: ArrayList<DiscoveryModel.Product>?,
        val image: String?,
        val background: String?
    )

    /**
     * Holds a brand's id and name, its ProductCard items, a colour and an image. type defaults to
     * 0.
     */
    data class ProductDetailSectionShopByBrand(
        var brandId: String? = null,
        var brandName: String? = null,
        var products: ArrayList<ProductCard>? = null,
        var color: String? = null,
        var image: String? = null,
        var type: Int = 0
    ) : UtilityModel.ViewType {

        fun getBackgroundImage(size: Int): String {
            return image.toString()
        }

        // Brand name upper-cased with whitespace encoded as %20
        fun getBrandImage(): String {
            // A null brandName becomes "". Upper-casing ignores the device locale, so the same
            // name maps to the same file name on every device.
            val brandImage = (brandName ?: "").toUpperCase(Locale.ROOT)
            // For brandName "blue moon" the file becomes BLUE%20MOON.jpg. Each whitespace
            // character is replaced on its own, so two spaces give %20%20, and no other character
            // is encoded.
            return "https://cdn.shop.example/brands/" + Regex("\\s").replace(brandImage, "%20") + ".jpg"
        }

        override fun viewType(): Int {
            return type
        }
    }

    /**
     * The keys _id, item_count, item_image and sku_id map to the camel-case fields. getImage
     * builds its paths from skuId, not from id.
     */
    data class BrandPromotion(
        @SerializedName("_id")
        val id: String?,
        val name: String?,
        val description: String?,
        @SerializedName("item_count")
        val itemCount: Int?,
        @SerializedName("item_image")
        val itemImage: String?,
        @SerializedName("sku_id")
        val skuId: String?
    ) : UtilityModel.ViewType {

        /**
         * A body property starting at 0 and outside equals and copy. viewType() returns it.
         */
        var viewType: Int = 0

        // Main image when itemImage is set, otherwise the sized thumbnail
        fun getImage(size: Int): String {
            return if (itemImage != null)
                // skuId s2 at size 200 gives s2/main/200/x.png after the host when itemImage is
                // x.png, and s2/thumbnail_200_100.png when itemImage is null.
                StringBuilder("https://cdn.shop.example/products/")
                    .append(skuId).append("/main/")
                    .append(size).append('/').append(itemImage)
                    .toString()
            else
                StringBuilder("https://cdn.shop.example/products/")
                    .append(skuId).append("/thumbnail_").append(size).append("_100.png")
                    .toString()
        }

        override fun viewType(): Int {
            return viewType
        }
    }

    /*
     * Types that fields above name and that no piece of ProductModel declares. The app reads none
     * of their members, so they hold none: Gson skips every key of the JSON objects they parse.
     */
    class Review
    class Brand
    class TimeStampHelper
    class DetailPromotionInfo
    class OtherPromotionInfo

    /**
     * Defaults of OtherPromotion: no promotion type, no percent.
     */
    object CommonConstants {
        /**
         * const val, so these values are copied into each place that uses them at compile time.
         */
        const val NONE = "none"
        const val ZERO_DOUBLE = 0.0
    }
}
