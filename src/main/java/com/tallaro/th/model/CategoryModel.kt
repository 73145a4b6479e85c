/*
 * Holds a category tree parsed from a response. FullCategoryAPI carries MainCategory entries,
 * which hold SubCategory entries, which hold DetailCategory entries. MainCategory and SubCategory
 * also build image URLs from their ids and image fields, and report the view or product type a
 * list uses to pick a layout.
 */
package com.tallaro.th.model

import com.tallaro.th.ui.newSearch.ConstantNewSearch

class CategoryModel {

    data class CategoryName(
        var text: String? = null
    )

    data class CategoryColor(
        var top: String? = null,
        var middle: String? = null,
        var bottom: String? = null
    )

    data class MainCategory(
        var _id: String? = null,
        var name: CategoryName? = null,
        var sub_categories: ArrayList<SubCategory>? = null,
        var colors: CategoryColor? = null,
        var isExpanded: Boolean? = false,
        var viewType: Int = 0,
        val image: String? = null,
        var sku_id: String? = null
    ) : UtilityModel.ViewType {

        /**
         * When image is null, this falls back to a fixed thumbnail under sku_id. A null sku_id is
         * appended as the text "null". Example: sku_id "A1" with image "x.jpg" gives
         * .../products/A1/main/320/x.jpg.
         */
        internal val imageProductUrl: String
            get() = if (image != null) StringBuilder("https://cdn.shop.example/products/")
                .append(sku_id).append("/main/320/").append(image).toString()
            else StringBuilder("https://cdn.shop.example/products/").append(sku_id)
                .append("/thumbnail_320_100.png").toString()

        /**
         * Same fallback rule as imageProductUrl, but keyed by _id under the category path, with a
         * 1280 banner as the default.
         */
        internal val imageUrl: String
            get() = if (image != null) StringBuilder("https://cdn.shop.example/service/category/")
                .append(_id).append('/').append(image).toString()
            else StringBuilder("https://cdn.shop.example/service/category/").append(_id)
                .append("/banner_1280.png").toString()


        /**
         * Returns the mutable viewType field, which defaults to 0, so reassigning it changes the
         * reported layout.
         */
        override fun viewType(): Int {
            return viewType
        }


    }

    data class SubCategory(
        var _id: String? = null,
        var name: CategoryName? = null,
        var detail_categories: ArrayList<DetailCategory>? = null,
        var param: String? = null,
        var image: String? = null,
        var sku_id: String? = null
    ) : ConstantNewSearch.ProductType {

        override var span: Int = 1

        /**
         * Every SubCategory reports Header, whatever its fields hold.
         */
        override fun getType(): ConstantNewSearch.ProductType.Type {
            return ConstantNewSearch.ProductType.Type.Header
        }

        companion object {
            const val ITEM: String = "item"
            const val VIEW_ALL: String = "viewAll"
        }

        /**
         * Builds the same URLs as MainCategory.imageProductUrl from this entry's sku_id and image.
         */
        internal val imageProductUrl: String
            get() = if (image != null) StringBuilder("https://cdn.shop.example/products/")
                .append(sku_id).append("/main/320/").append(image).toString()
            else StringBuilder("https://cdn.shop.example/products/").append(sku_id)
                .append("/thumbnail_320_100.png").toString()

    }


    data class DetailCategory(
        var _id: String? = null,
        var name: CategoryName? = null
    )

    data class FullCategoryAPI(
        var status: String? = null,
        var categories: ArrayList<MainCategory>? = null,
        var message: String? = null
    )
}
