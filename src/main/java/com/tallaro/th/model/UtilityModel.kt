/*
 * Holds the data shapes for server JSON responses and for rows shown in pick lists and popups.
 * Gson fills the response classes by matching JSON keys to property names, and @SerializedName is
 * used where the two differ. The pick-list row classes all implement ViewType, which returns their
 * stored type field. That lets one list mix different row classes and still tell them apart by
 * number.
 */
package com.tallaro.th.model

import com.tallaro.th.entity.EntityAddressMasterData
import com.google.gson.annotations.SerializedName

/**
 * UtilityModel has no members of its own and only groups the nested classes, so each one is
 * referenced as UtilityModel.X.
 */
class UtilityModel {

    data class DefaultResponse(
        var status: String? = null,
        var data: String? = null,
        var message: String? = null
    )

    data class ResponseNoData(
        var status: String? = null,
        var message: String? = null,
        var statusCode: Int = 0
    )

    /**
     * Every field has a default, so Kotlin also generates a no-argument constructor. viewType
     * defaults to -1, unlike the pick-list type fields, which default to 0.
     */
    data class ProductListModel(
        var id: String? = "",
        var image: String? = "",
        var productBrand: String? = "",
        var productName: String? = "",
        var discount: Double? = 0.0,
        var price: Double? = 0.0,
        var savePrice: Int? = 0,
        var ratting: Double? = 0.0,
        var shades: Int? = 0,
        var size: Int? = 0,
        var wishList: Boolean? = false,
        var viewType: Int? = -1
    )

    data class NavigationListFilter(
        var text: String? = "",
        var isClick: Boolean? = false,
        var id: String? = "",
        var param: String = ""
    )
    data class TempNavigationListFilter(val list: ArrayList<NavigationListFilter>?)

    /**
     * viewType() just returns the stored type, so whoever builds the list decides which number
     * marks which kind of row.
     */
    data class PickListModel(
        var isCheck: Boolean? = false,
        var type: Int = 0,
        var value: String? = ""
    ) : ViewType {
        override fun viewType(): Int = type
    }

    data class PickListHeaderCharacterModel(
        var value: String? = "",
        var type: Int = 0
    ) : ViewType {
        override fun viewType(): Int = type
    }

    data class MasterDataAPI(
        val status: String? = null,
        val data: ArrayList<EntityAddressMasterData>? = null
    )

    data class ImageResponseAPI(
        var success: String? = null,
        var data: String? = null,
        var message: String? = null
    )

    data class ResetTokenModelAPI(
        val status: String?,
        @SerializedName("access_token")
        val accessToken: String?,
        val message: String?
    )

    // Filter Product

    data class ObjectText(var text: String? = null)

    data class ProductsFilterCallback(val status: String, val data: ProductsFilter)
    /**
     * skin_type, skin_tone and promotion_types keep underscore names so they match JSON keys
     * without annotations. Only page_title is renamed.
     */
    data class ProductsFilter(
        val products: ArrayList<DiscoveryModel.Product>?,
        val brands: ArrayList<BrandFilter>?,
        val categories: ArrayList<NewCategoryFilter>?,
        val skin_type: ArrayList<String>?,
        val skin_tone: ArrayList<String>?,
        val price: PriceFilter?,
        val finish: ArrayList<String>?,
        val promotion_types: ArrayList<BrandFilter>?,
        @SerializedName("page_title")
        val pageTitle: String?
    )
    data class CountProduct(val count: Int?)
    /**
     * Differs from ProductsFilter only in its categories, which use the three-level CategoryFilter
     * tree, and in having no page title.
     */
    data class NewProductsFilter(
        val products: ArrayList<DiscoveryModel.Product>?,
        val brands: ArrayList<BrandFilter>?,
        val categories: ArrayList<CategoryFilter>?,
        val skin_type: ArrayList<String>?,
        val skin_tone: ArrayList<String>?,
        val price: PriceFilter?,
        val finish: ArrayList<String>?,
        val promotion_types: ArrayList<BrandFilter>?,
    )
    /**
     * The id, name and name_th shape is reused for promotion types and for NewCategoryFilter's
     * child categories.
     */
    data class BrandFilter(val _id: String?, val name: String?, @SerializedName("name_th") val nameTH: String?)
    data class PriceFilter(val min: Float?, val max: Float?)
    data class NewCategoryFilter(
        val _id: String?,
        val name: String?,
        val child_categories: ArrayList<BrandFilter>?,
    )
    /**
     * The nesting runs from category to sub category to detail category, and each level carries
     * its own products count.
     */
    data class CategoryFilter(
        val _id: String?,
        val name: String?,
        val sub_categories: ArrayList<SubCategory>?,
        val products: Int?,
    )
    data class SubCategory(
        val _id: String?,
        val name: String?,
        val detail_categories: ArrayList<DetailCategoryFilter>?,
        val products: Int?,
    )
    data class DetailCategoryFilter(
        val _id: String?,
        val name: String?,
        val products: Int?,
    )

    // Common Pick List
    interface ViewType {
        // PickListModel, PickListHeaderCharacterModel and PickListAddress implement this by
        // returning their type field.
        fun viewType(): Int
    }

    /**
     * No field has a default, so every caller must pass all five values, including both the th and
     * en labels.
     */
    data class PickListAddress(
        var id: String?,
        var th: String?,
        var en: String?,
        var type: Int,
        var isChecked: Boolean
    ) : ViewType {
        override fun viewType(): Int = type
    }

    data class PopupBannerLocaleDataModel(
        var date: String,
        var isNotShowInToday: Boolean
    )

    /**
     * listLeft and listRight are typed as ViewType, so each side can hold any mix of the row
     * classes above.
     */
    data class PopupBrandPagePromotionDetail(
        var listLeft: ArrayList<ViewType>? = null,
        var listRight: ArrayList<ViewType>? = null,
        var title: String? = null,
        var detail: String? = null,
        var buttonLeft: String? = null,
        var buttonRight: String? = null,
        var isShowFree: Boolean? = false
    )

}
