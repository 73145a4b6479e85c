package com.tallaro.th.ui.brandPage

/**
 * Callbacks from the brand page's tabs to the brand page that hosts them.
 */
class BrandPageListener {
    interface ActionBrandPage {
        /**
         * Opens the tab at position in the brand page's menu.
         */
        fun onClickMenu(position: Int)
    }
}
