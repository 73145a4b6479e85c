/*
 * Data classes for a brand page: BrandPageMMainData holds a name and menus, each menu carries its
 * banners and categories, and BrandPageBanner is filled from JSON whose snake_case keys Gson maps
 * through SerializedName. BrandPageMainCategory, BrandPageSubCategory and BrandPageStickyHeader
 * wrap category data as list rows and implement UtilityModel.ViewType by returning the viewType
 * they were built with. Selection flags are mutable body properties that callers set after the
 * objects exist.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

class BrandPageModel  {
    data class BrandPageMMainData (
            val name: String?,
            val menus: ArrayList<BrandPageMenu>?
    )

    data class BrandPageMenu(
        var id : String?,
        var name: String?,
        var type: String?,
        var schedule_id: String?,
        var banner : ArrayList<BrandPageBanner>?,
        var categories: ArrayList<CategoryModel.MainCategory>?
    ){
        /**
         * Declared in the body rather than the constructor, so the generated equals, hashCode,
         * copy and toString ignore it; two menus that differ only in selection compare equal.
         */
        var isSelected: Boolean = false
    }

    data class BrandPageMainCategory(
        var mainCategory: ArrayList<BrandPageCategory>?,
        var viewType: Int
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            // Returns the constructor value unchanged; the class sets no default, so each caller
            // chooses the number.
            return viewType
        }
    }

    data class BrandPageSubCategory(
        var subCategory : ArrayList<BrandPageCategory>?,
        var viewType: Int
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return viewType
        }
    }

    data class BrandPageCategory(
        var mainId : String?,
        var subId : String?,
        var detailId : String?,
        var label : String?,
        var image : String?,
        var productSize: Int
    ){
        /**
         * Kept out of equality in the same way, so a selected and an unselected category with the
         * same ids, label, image and productSize are equal.
         */
        var isSelected : Boolean = false
    }

    data class BrandPageStickyHeader(
        var detailCategory : String,
        var productSize : Int,
        var viewType: Int
    ) : UtilityModel.ViewType {
        /**
         * Starts false and is not carried over by copy(), so a copied header always begins
         * unselected.
         */
        var isSelectDetailCategory  : Boolean = false
        override fun viewType(): Int {
            return viewType
        }
    }

    data class BrandPageBanner(
        @SerializedName("id") val _id: String?,
        val cols: Int?,
        val rows: Int?,
        val active: Boolean,
        @SerializedName("product_id") val productId:  String?,
        @SerializedName("brand_id")
        var brandId: String? = null,
        @SerializedName("promotion_id")
        var promotionId: String? = null,
        @SerializedName("flashsale_id")
        var flashsaleId: String? = null,
        @SerializedName("feature_id")
        var featureId: String? = null,
        var image: String? = null,
        var link: String? = null,
        @SerializedName("layout_schedule_id")
        var layoutScheduleId: String?,
        @SerializedName("layout_pattern_id")
        var layoutPatternId: String?,
        @SerializedName("main_category_id")
        var mainCategoryId: String?,
        @SerializedName("sub_category_id")
        var subCategoryId: String?,
        @SerializedName("detail_category_id")
        var detailCategoryId: String?,
        @SerializedName("is_coupon_banner")
        var isCouponBanner: Boolean?,
        @SerializedName("is_flashsale_banner")
        var isFlashsaleBanner: Boolean?,
        @SerializedName("is_product_source")
        var isProductSource: Boolean?,
        var sort: String?,
        @SerializedName("min_price")
        var minPrice: Int?,
        @SerializedName("max_price")
        var maxPrice: Int?,
        @SerializedName("promotion_types")
        var promotionTypes: String?,
        var areas : ArrayList<DiscoveryModel.AreaClickableBanner>?,
        @SerializedName("is_promotion_end")
        var isPromotionEnd: Boolean?
    ){
        val imageBanner: String
            get(){
                return "https://cdn.example/service/1242/${image}"
            }
    }
}
