/*
 * Holds the Gson-mapped payloads and list-row wrappers for the search screen. API responses such
 * as recent searches, keyword results and category or brand matches come in as plain data classes.
 * Rows meant for one mixed list implement UtilityModel.ViewType, and each returns its own mutable
 * type field from viewType(). The companion constants supply the values for that field, and the
 * adapter uses them to pick a layout.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

class SearchModel {

    data class NewSearchMasterData(
        var categories: ArrayList<UtilityModel.ViewType>? = null,
        var brands: ArrayList<UtilityModel.ViewType>? = null,
        var trends: ArrayList<UtilityModel.ViewType>? = null
    )

    data class SearchDataAPI(
        var brands: ArrayList<BrandsSearch>?,
        var products: ArrayList<ProductModel.ProductDetail>?,
        var sub_category_id: String?,
        var sub_category_name: String?,
        var unit: String?,
        var details: ArrayList<CategoriesSearch>?,
        @SerializedName("is_favorite") var isFavorite: String?
    )

    data class RecentSearch(
        val search: String?,
        @SerializedName("user_id") val userId: String?,
        val type: String?,
        @SerializedName("brand_id") val brandId: String?,
        @SerializedName("sku_id") val skuId: String?
    )

    data class RecentSearchAdd(
        val word: String?,
        val type: String?,
        @SerializedName("brand_id") val brandId: String?,
        @SerializedName("sku_id") val skuId: String?
    )

    /**
     * These are the values for the type fields below, and all of those fields default to 0. A row
     * whose type is never set therefore reports VIEW_TYPE_HEADER_SEARCH.
     */
    companion object {
        const val VIEW_TYPE_HEADER_SEARCH = 0
        const val VIEW_TYPE_PRODUCT_SEARCH = 1
        const val VIEW_TYPE_BRANDS_SEARCH = 2
        const val VIEW_TYPE_CATEGORIES_SEARCH = 3
    }

    data class Searching(
        var product: ArrayList<SearchProductModel>? = null,
        var brands: ArrayList<SearchBrands>? = null
    )

    data class SearchingData(
        var text: String? = "",
        var type: Int = 0
    ) : UtilityModel.ViewType {
        override fun viewType(): Int = type
    }

    data class SearchCategories(
        var categories: ArrayList<CategoriesSearch>? = null,
        var type: Int = 0
    ): UtilityModel.ViewType{
        override fun viewType(): Int = type
    }

    data class CategoriesSearch(
        var _id: String?,
        var name: UtilityModel.ObjectText,
        @SerializedName("sub_category_id") var subCategoryId: String?,
        @SerializedName("main_category_id") var mainCategoryId: String?
    ) : UtilityModel.ViewType {
        /**
         * Because type is declared in the body, it is left out of equals, hashCode, toString and
         * copy. Two items that differ only in type compare equal.
         */
        var type = 0
        override fun viewType(): Int = type
    }

    data class SearchBrands(
        var brands: ArrayList<BrandsSearch>? = null,
        var type: Int = 0
    ): UtilityModel.ViewType{
        override fun viewType(): Int = type
    }

    data class BrandsSearch(
        var _id: String?,
        var name: ModelText?,
        @SerializedName("is_active") var isActive: Int
    ) : UtilityModel.ViewType {
        /**
         * As in CategoriesSearch, type sits outside the constructor, so copy() resets it to 0
         * instead of carrying it over.
         */
        var type = 0
        override fun viewType(): Int = type
    }

    data class ModelText(
        val text: String?
    )

    data class SearchByKeyWord(
        val products: ArrayList<ProductModel.ProductDetail>?,
        val counts: Int?
    )

    data class SearchHeader(
        var header: String? = "",
        var status: String? = null,
        var type: Int = 0
    ) : UtilityModel.ViewType {
        override fun viewType(): Int = type
    }

    data class SearchProductModel(
        var product: ProductModel.ProductDetail? = null,
        var type: Int = 0
    ) : UtilityModel.ViewType {
        override fun viewType(): Int = type
    }

    /**
     * Recent searches reuse SearchHeader rows, while all trending strings travel together as one
     * TrendingSearches row.
     */
    data class DefaultSearch(
        var recentSearches: ArrayList<SearchHeader>? = null,
        var recentlyViewed: ArrayList<SearchProductModel>? = null,
        var trendingSearches: TrendingSearches? = null
    )

    data class TrendingSearches(
        var trendingSearches: ArrayList<String>? = null,
        var type: Int = 0
    ) : UtilityModel.ViewType {
        override fun viewType(): Int = type
    }

}
