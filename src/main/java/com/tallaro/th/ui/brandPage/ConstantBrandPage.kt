/*
 * Brand page type keys as string constants, and one shared, mutable display width.
 */
package com.tallaro.th.ui.brandPage

class ConstantBrandPage {
    companion object {
        const val PAGE_TYPE_DISCOVERY = "home"
        const val PAGE_TYPE_PROMOTION = "promotions"
        const val PAGE_TYPE_PRODUCTS = "products"
        const val PAGE_TYPE_SCHEDULE = "schedule"

        /**
         * Stays 0 until something assigns it, so readers must handle a zero width.
         */
        public var DISPLAY_WIDTH: Int = 0
    }
}
