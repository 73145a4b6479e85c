/*
 * Holds the shared page, section and item-type constants for the new-search screens, plus the
 * listener and list-item contracts that the fragment and adapter implement; SEARCH_MASTER_DATA is
 * the one mutable value.
 */
package com.tallaro.th.ui.newSearch

import com.tallaro.th.model.SearchModel

class ConstantNewSearch {

    companion object {
        /**
         * A var in a companion object, so one instance is shared by every fragment for the life of
         * the process; NewSearchPageFragment loads each page from it and fetches only when the
         * matching list is null or empty.
         */
        var SEARCH_MASTER_DATA = SearchModel.NewSearchMasterData()
        const val PAGE_TREND = 0
        const val PAGE_CATEGORIES = 1
        const val PAGE_BRANDS = 2

        const val VIEW_MORE_PRODUCT = "product"
        const val VIEW_MORE_BRAND = "brand"
        const val VIEW_MORE_CATEGORIES = "detail"

        const val SECTION_CATEGORY = 0
        const val SECTION_HEADER_BRAND = 1
        const val SECTION_BRAND = 2
        const val SECTION_POPULAR = 3
        const val SECTION_HEADER_TREND = 4
        const val SECTION_TREND = 5
        const val SECTION_TREND_RECENT_SEARCH = 6

        const val TYPE_BRAND_VIEW_HOLDER_VIEW_MORE = 0
        const val TYPE_PRODUCT_VIEW_HOLDER_VIEW_MORE = 1
        const val TYPE_CATEGORY_VIEW_HOLDER_VIEW_MORE = 2

    }

    interface  ActionNewSearch{
        fun onLoadDataSuccess()
        fun onClickOutSide()
        fun onClickTrend(trend: String)
    }

    interface ProductType{
        fun getType(): Type
        var span: Int
        enum class Type(val type: Int) {
            Product(0),
            Header(1),
            Undefined(99999)
        }
        /**
         * Default span comes straight from the span property; implementers may override it to
         * compute a width instead.
         */
        fun itemSpanSize(): Int {
            return span
        }
    }
}
