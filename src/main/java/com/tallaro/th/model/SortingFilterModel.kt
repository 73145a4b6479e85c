/*
 * Holds the state of a sort-and-filter panel and flattens the chosen options into a compact
 * result. SortingFilter keeps one nullable list of selectable items per filter group, plus a price
 * range. getFilterSelected walks each group in a fixed order and joins the selected entries into
 * comma-separated strings. deepCopy gives an independent snapshot to edit. The other classes are
 * plain holders for items, prices, the flattened result and a category response.
 */
package com.tallaro.th.model

import com.google.gson.Gson

class SortingFilterModel {
    /**
     * A null list is skipped by getFilterSelected and leaves the matching result field null.
     */
    data class SortingFilter(
        var sorting: ArrayList<ItemFilter>?,
        var promotion: ArrayList<ItemFilter>?,
        var categories: ArrayList<ItemFilter>?,
        var brands: ArrayList<ItemFilter>?,
        var priceRange: PriceRange?,
        var skinTypes: ArrayList<ItemFilter>?,
        var skinTones: ArrayList<ItemFilter>?,
        var finishs: ArrayList<ItemFilter>?,
        var listSelected: ArrayList<ItemFilter>? = null
    ) {

        fun deepCopy(): SortingFilter {
            // Serialising to JSON and parsing back builds new lists and items, so toggling
            // isSelect on the copy leaves this instance unchanged.
            val json = Gson().toJson(this)
            return Gson().fromJson(json, SortingFilter::class.java)
        }

        // Joins the selected entries of each list into a comma-separated string; null when nothing is selected
        fun getFilterSelected(): ReturnSortingFilterSelected {
            var resultSorting: String? = null
            var resultPromotion: String? = null
            var resultCategories: String? = null
            var resultBrands: String? = null
            var resultSkinTypes: String? = null
            var resultSkinTones: String? = null
            var resultFinishs: String? = null

            sorting?.forEach {
                // A null isSelect counts as unselected, the same as false.
                if (it.isSelect == true) {
                    if (resultSorting == null) {
                        // Example: selected items with itemId "3" and "7" produce "3,7", in list
                        // order.
                        resultSorting = it.itemId.toString()
                    } else {
                        resultSorting += "," + it.itemId
                    }
                }
            }

            promotion?.forEach {
                if (it.isSelect == true) {
                    if (resultPromotion == null) {
                        resultPromotion = it.itemId.toString()
                    } else {
                        resultPromotion += "," + it.itemId
                    }
                }
            }

            // The first selected category is prefixed with its type
            categories?.forEach {
                if (it.isSelect == true) {
                    if (resultCategories == null) {
                        // Only the first selected item's type is written. Example: type 2 with ids
                        // "5" and "9" gives "2,5,9".
                        resultCategories = it.type.toString() + "," + it.itemId
                    } else {
                        resultCategories += "," + it.itemId
                    }
                }
            }

            brands?.forEach {
                if (it.isSelect == true) {
                    if (resultBrands == null) {
                        resultBrands = it.itemId.toString()
                    } else {
                        resultBrands += "," + it.itemId
                    }
                }
            }

            // Skin types, skin tones and finishes join each item's text rather than its itemId.
            skinTypes?.forEach {
                if (it.isSelect == true) {
                    if (resultSkinTypes == null) {
                        resultSkinTypes = it.text.toString()
                    } else {
                        resultSkinTypes += "," + it.text
                    }
                }
            }

            skinTones?.forEach {
                if (it.isSelect == true) {
                    if (resultSkinTones == null) {
                        resultSkinTones = it.text.toString()
                    } else {
                        resultSkinTones += "," + it.text
                    }
                }
            }

            finishs?.forEach {
                if (it.isSelect == true) {
                    if (resultFinishs == null) {
                        resultFinishs = it.text.toString()
                    } else {
                        resultFinishs += "," + it.text
                    }
                }
            }

            // A null minSelected gives a null bound. Otherwise toInt truncates toward zero, so
            // 149.9 becomes 149.
            val min = if (priceRange?.minSelected != null) (priceRange?.minSelected ?: 0.0).toInt() else null
            val max = if (priceRange?.maxSelected != null) (priceRange?.maxSelected ?: 0.0).toInt() else null

            return ReturnSortingFilterSelected(
                resultSorting,
                resultPromotion,
                resultCategories,
                resultBrands,
                min,
                max,
                resultSkinTypes,
                resultSkinTones,
                resultFinishs
            )
        }
    }

    /**
     * getFilterSelected reads type only for categories, and isSelect defaults to false.
     */
    data class ItemFilter(
        var text: String?,
        var isSelect: Boolean? = false,
        var type: Int,
        var itemId: String? = null
    )

    /**
     * getFilterSelected reads only minSelected and maxSelected; min and max are not used by this
     * class's methods.
     */
    data class PriceRange(
        var min: Double?,
        var max: Double?,
        var minSelected: Double?,
        var maxSelected: Double?,
    )

    /**
     * Each string field stays null when its group has no selected item. The price fields are the
     * truncated selected bounds.
     */
    data class ReturnSortingFilterSelected(
        var sorting: String?,
        var promotion: String?,
        var categories: String?,
        var brands: String?,
        var minPrice: Int?,
        var maxPrice: Int?,
        var skinTypes: String?,
        var skinTones: String?,
        var finishs: String?,
    )

    /**
     * Holds a status, a message and a list of main categories side by side.
     */
    data class CategoryFullAPI(var status: String?, var categories: ArrayList<CategoryModel.MainCategory>?, var message: String?)
}
