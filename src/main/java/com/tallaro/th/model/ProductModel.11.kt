package com.tallaro.th.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All parameters have defaults, so Kotlin also makes a no-argument constructor. Values missing
 * from the JSON then keep viewType 1 and isExpand false. The JSON key "bestseller" fills
 * isBestseller.
 */
data class ProductModel(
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

    class ProductDetailSKU(
        private var sku_id: String? = null,
        private var price: Double? = null,
        private var size: Double? = null,
        private var variation: String? = null,
        private var weight_unit: String? = null,
        private var image: String? = null,
        private var variation_image: String? = null,
        private var gallery: ArrayList<String>? = null,
        private var discount_percent: Double? = null,
        private var discount_amount: Double? = null,
        private var variation_type: String? = null,
        private var available: Boolean? = null,
        private var available_qty: String? = null,
        private var promotions: ArrayList<Promotions>? = null,
        private var promotion_badge: PromotionBadge? = null,
        private var discount: Double? = null,
        private var name: String? = null,
        private var is_flash_sale: Boolean? = null,
        @SerializedName("tag_image")
        private var tagImage: String? = null,
        private var logo: String? = null,
        @SerializedName("countdown_tag_light_mode")
        private var countdownTagLightMode: Boolean? = null,
        @SerializedName("flashsale_background")
        private var flashsaleBackground: String? = null,
        @SerializedName("from_date")
        private var fromDate: String? = null,
        @SerializedName("to_date")
        private var toDate: String? = null,
        @SerializedName("start_in")
        private val startIn: Long? = null,
        @SerializedName("end_in")
        private val endIn: Long? = null,
        @SerializedName("promotion_id")
        private var promotionId: String? = null,
        @SerializedName("flash_sale_id")
        private var flashSaleId: String? = null,
        @SerializedName("variation_image_url")
        private var variationImageUrl: String? = null,
        @SerializedName("image_url")
        private var imageUrl: String? = null,
        @SerializedName("limit_per_order")
        internal var limitPerOrder: Int? = null,
        @SerializedName("limit_order")
        internal var limitOrder: String? = null,
        private var total: Double? = null,
        @SerializedName("selling_price")
        private var sellingPrice: Double? = null

    ) {

        // Every constructor field is mixed in here. A field added to the class must be added here
        // and in toString too, or it will not affect the hash or show in the text.
        override fun hashCode(): Int {
            // Each field is folded in declaration order as 31 * result + its hash, and a null
            // field counts as 0. With only sku_id set to hash 5, the next step gives 31 * 5 + 0 =
            // 155, and each later null field multiplies that by 31 again.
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

        // The fields are private, so this text is the only view of all of them from outside the
        // class.
        override fun toString(): String {
            return "ProductDetailSKU(sku_id=$sku_id, price=$price, size=$size, variation=$variation, weight_unit=$weight_unit, image=$image, variation_image=$variation_image, gallery=$gallery, discount_percent=$discount_percent, discount_amount=$discount_amount, variation_type=$variation_type, available=$available, available_qty=$available_qty, promotions=$promotions, promotion_badge=$promotion_badge, discount=$discount, name=$name, is_flash_sale=$is_flash_sale, tagImage=$tagImage, logo=$logo, countdownTagLightMode=$countdownTagLightMode, flashsaleBackground=$flashsaleBackground, fromDate=$fromDate, toDate=$toDate, startIn=$startIn, endIn=$endIn, promotionId=$promotionId, flashSaleId=$flashSaleId, variationImageUrl=$variationImageUrl, imageUrl=$imageUrl, limitPerOrder=$limitPerOrder, limitOrder=$limitOrder, total=$total, sellingPrice=$sellingPrice)"
        }
    }

    /**
     * is_out_of_stock has no default, so Kotlin makes no no-argument constructor and any direct
     * call must pass it. The other defaults apply only when the constructor itself runs.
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
         * Every Potentials instance reports row type 7, whatever its contents.
         */
        override fun viewType(): Int {
            return 7
        }
    }

    /**
     * Pairs a count of items needed with the SKUs that can satisfy it. Both may be null.
     */
    data class PotentialsMix(
        var number_of_items_needed: Int? = null,
        var items: ArrayList<ProductDetailSKU>? = null
    )

    class Promotions : UtilityModel.ViewType {
        override fun viewType(): Int {
            TODO()
        }
    }

    data class ProductDetailShipping(
        var text: String? = null,
        var type: Int = 5
    ) : UtilityModel.ViewType {
        /**
         * The row type comes from the type property, so it can differ per instance. It defaults to
         * 5 when not set.
         */
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * isCheck is nullable, so code reading it must treat null separately from true and false.
     */
    data class ShippingMethod(
        var _id: String? = null,
        var partner: String? = null,
        var detail: String? = null,
        var price: Double? = null,
        var isCheck: Boolean? = null

    )

}
