/*
 * Row type numbers for the brand page products list, matching the numbers the view model passes
 * when it builds each row.
 */
package com.tallaro.th.ui.brandPage.products

class ConstantBrandPageProduct {
    companion object {
        const val VIEW_TYPE_BRAND_PAGE_PRODUCTS_BANNER = 0
        const val VIEW_TYPE_BRAND_PAGE_PRODUCTS_MAIN_CATEGORY = 1
        const val VIEW_TYPE_BRAND_PAGE_PRODUCTS_SUB_CATEGORY = 2
        const val VIEW_TYPE_BRAND_PAGE_PRODUCTS_STICKY_HEADER = 3
        const val VIEW_TYPE_BRAND_PAGE_PRODUCTS_PRODUCT = 4
    }
}
