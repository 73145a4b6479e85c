/*
 * Declares the Gson-mapped data shapes behind the coupon screens. Coupons groups a coupon list,
 * filter menus and banners as nullable lists. Coupon, SectionMenuCoupon and SectionCouponBanner
 * implement UtilityModel.ViewType, so they can share one list and be told apart by the Int each
 * viewType() returns. The remaining classes are small holders: a code, an order id, or an order id
 * with codes, plus suggestion, validation and cash-voucher results. Apart from the mutable fields
 * of CouponBanners, the only state kept outside the JSON is the isSelected flag on Menus.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * CouponModel has no members of its own and acts only as a namespace, so the nested types are
 * referenced as CouponModel.Coupon, CouponModel.Menus and so on.
 */
class CouponModel {

    /**
     * Each list is nullable, and Gson leaves it null when its key is absent from the body, so
     * callers must handle both null and empty lists.
     */
    data class Coupons(
            val coupons: ArrayList<Coupon>?,
            val menus: ArrayList<Menus>?,
            val banners: ArrayList<CouponBanners>?
    )

    data class Coupon(
            @SerializedName("_id") val id: String?,
            val name: String?,
            @SerializedName("name_th") val nameTH: String?,
            val description: String?,
            @SerializedName("description_th") val descriptionTH: String?,
            val code: String?,
            @SerializedName("is_use_with_other") val isUseWithOther: Int?,
            @SerializedName("apply_to") val applyTo: String?,
            @SerializedName("brand_id") val brandId: String?,
            @SerializedName("main_category_id") val mainCategoryId: String?,
            @SerializedName("sub_category_id") val subCategoryId: String?,
            @SerializedName("detail_category_id") val detailCategoryId: String?,
            @SerializedName("pattern_id") val patternId: String?,
            @SerializedName("sku_id") val skuId: String?,
            @SerializedName("product_id") val productId: String?,
            val image: String?,
            @SerializedName("available_qty") val availableQty: Int?,
            @SerializedName("collected_qty") val collectedQty: Int?,
            @SerializedName("used_qty") val usedQty: Int?,
            @SerializedName("minimum_requirement") val minimumRequirement: String?,
            @SerializedName("minimum_qty") val minimumQty: Int?,
            @SerializedName("minimum_amount") val minimumAmount: Int,
            @SerializedName("discount_ype") val discountType: String?,
            @SerializedName("discount_percent") val discountPercent: Int?,
            @SerializedName("discount_amount") val discountAmount: Int?,
            @SerializedName("maximum_discount") val maximumDiscount: Int?,
            val eligibility: String?,
            @SerializedName("is_active") val isActive: Int?,
            @SerializedName("terms_and_conditions") val termsAndConditions: String?,
            @SerializedName("terms_and_conditions_th") val termsAndConditionsTH: String?,
            @SerializedName("collectable_start") val collectableStart: String?,
            @SerializedName("collectable_end") val collectableEnd: String?,
            val start: String?,
            val end: String?,
            @SerializedName("__v") val v: Int?,
            @SerializedName("is_collectable") val isCollectable: Boolean?,
            @SerializedName("is_available") val isAvailable: Boolean?,
            @SerializedName("is_collected") val isCollected: Boolean?,
            @SerializedName("valid_time") val validTime: String?,
            @SerializedName("valid_time_th") val validTimeTH: String?,
            @SerializedName("reward_claimed") val rewardClaimed: String?,
            val requirement: String?,
            @SerializedName("requirement_th") val requirementTH: String?,
            @SerializedName("expire_in") val expireIn: Long?,
            val suggestion: String?,
            @SerializedName("suggestion_th") val suggestionTH: String?,
            @SerializedName("is_usable") val is_usable: Boolean?,
            @SerializedName("suggest_image") val suggestImage: String?,
            @SerializedName("banner_type") val bannerType: String?,
            @SerializedName("banner_product_id") val bannerProductId: String?,
            @SerializedName("banner_brand_id") val bannerBrandId: String?,
            @SerializedName("banner_schedule_id") val bannerScheduleId: String?,
            @SerializedName("banner_pattern_id") val bannerPatternId: String?,
            @SerializedName("banner_main_category_id") val bannerMainCategoryId: String?,
            @SerializedName("banner_sub_category_id") val bannerSubCategoryId: String?,
            @SerializedName("banner_detail_category_id") val bannerDetailCategoryId: String?,
            @SerializedName("is_used") val isUsed: Boolean?,
            @SerializedName("is_expired") val isExpired: Boolean?
    ) : UtilityModel.ViewType {
        // Builds the image address by appending the image value to a fixed base path, with no
        // check or encoding applied.
        fun couponImage() = "https://cdn.example/service/1242/${image}"
        // Same base path as couponImage, but uses suggestImage, so a coupon can show a different
        // picture where it is suggested.
        fun couponImageSuggestion() = "https://cdn.example/service/1242/${suggestImage}"
        // Returns 0, which differs from the 3 used by SectionMenuCoupon and the 2 used by
        // SectionCouponBanner, so coupon rows can be told apart from those sections in one list.
        override fun viewType(): Int {
            return 0
        }
    }

    /**
     * One filter tab: filter holds the value the tab stands for, and name and nameTH hold its
     * label in two languages.
     */
    data class Menus(
            val filter: String?,
            val name: String?,
            @SerializedName("name_th") val nameTH: String?
    ){
        /**
         * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
         * ignore it. Two Menus with the same three values compare equal whatever their selection,
         * and copy() resets the flag to false.
         */
        var isSelected:Boolean = false
    }

    /**
     * Holds just one non-null coupon code.
     */
    data class CollectCoupon(
            val code: String
    )

    /**
     * Holds only an order id, mapped to the order_id key.
     */
    data class CouponSuggestionOrderId(
            @SerializedName("order_id") val orderId: String
    )
    /**
     * Keeps suggested and applied coupons as separate lists. totalAppliedAmount is a String, not a
     * number, so any arithmetic on it needs parsing first.
     */
    data class CouponSuggestion(
            @SerializedName("suggest_coupons") val suggestCoupons: ArrayList<Coupon>?,
            @SerializedName("applied_coupons") val appliedCoupons: ArrayList<Coupon>?,
            @SerializedName("total_applied_text") val totalAppliedText: String?,
            @SerializedName("total_applied_text_th") val totalAppliedTextTH: String?,
            @SerializedName("total_applied_amount") val totalAppliedAmount: String?
    )

    /**
     * Both fields are non-null, so an order id and a codes list, possibly empty, must be supplied
     * when it is built.
     */
    data class ApplyCoupon(
            @SerializedName("order_id") val orderId: String,
            val codes: ArrayList<String>
    )

    /**
     * The single flag is nullable and is null when change_coupon is missing, so test it with ==
     * true rather than treating null as false.
     */
    data class CouponValidate(@SerializedName("change_coupon") val changeCoupon: Boolean?)

    //Cash Voucher
    data class CashVoucher(val summary: BagSummaryModel?,
                           @SerializedName("voucher_applied") val voucherApplied: ArrayList<String>?,
                           @SerializedName("total_coupon_applied") val totalCouponApplied: Int?,
                           @SerializedName("free_gifts") val freeGifts: List<BagItemModel>?)

    /**
     * Wraps the menu list as one row whose viewType() is 3, distinct from the 0 of a coupon and
     * the 2 of a banner section.
     */
    data class SectionMenuCoupon(val menus: ArrayList<Menus>?) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return 3
        }
    }

    /**
     * Wraps the banner list as one row whose viewType() is 2.
     */
    data class SectionCouponBanner(val banners: ArrayList<CouponBanners>?) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return 2
        }
    }

    /**
     * Most properties are var, so they can be changed after parsing. viewType here is a plain Int
     * property defaulting to 0, not an implementation of UtilityModel.ViewType. fromDate, toDate,
     * created and updated are numbers (Long), not date strings, and areas holds
     * DiscoveryModel.AreaClickableBanner entries.
     */
    data class CouponBanners(
            val active: Boolean?,
            val _id: String?,
            @SerializedName("product_id") val productId: String?,
            val image: String?,
            val cols: Int?,
            val rows: Int?,
            @SerializedName("from_date") val fromDate: Long?,
            @SerializedName("to_date") val toDate: Long?,
            val created: Long?,
            val updated: Long?,
            @SerializedName("brand_id") var brandId: String? = null,
            @SerializedName("promotion_id") var promotionId: String? = null,
            @SerializedName("flashsale_id") var flashSaleId: String? = null,
            @SerializedName("feature_id") var featureId: String? = null,
            var link: String? = null,
            var viewType: Int = 0,
            @SerializedName("layout_schedule_id") var layoutScheduleId: String?,
            @SerializedName("layout_pattern_id") var layoutPatternId: String?,
            @SerializedName("main_category_id") var mainCategoryId: String?,
            @SerializedName("sub_category_id") var subCategoryId: String?,
            @SerializedName("detail_category_id") var detailCategoryId: String?,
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
            var areas: ArrayList<DiscoveryModel.AreaClickableBanner>?,
            @SerializedName("is_promotion_end") var isPromotionEnd: Boolean?
            )
}
