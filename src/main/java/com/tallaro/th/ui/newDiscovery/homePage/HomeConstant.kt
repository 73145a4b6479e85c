/*
 * Defines the string page-type keys and the integer section codes that the home page list uses. It
 * also defines two data-free row models that report those codes, and the callback interface that
 * rows use to reach the hosting screen. The adapter reads each row's viewType() to decide which
 * view holder to create and bind, so every section code must stay distinct.
 */
package com.tallaro.th.ui.newDiscovery.homePage

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.ViewMoreListener

class HomeConstant {
    companion object {
        const val PAGE_TYPE_BRAND = "brand"
        const val PAGE_TYPE_PROMOTION = "promotion"
        const val PAGE_TYPE_FLASH_SALE = "flashsale"
        const val PAGE_TYPE_LAYOUT_SCHEDULE = "layoutschedule"
        /**
         * Section codes run from 0 to 12, with SECTION_LOADING set apart at 100. The adapter's
         * onCreateViewHolder sends any code it does not list to the loading holder.
         */
        const val SECTION_TITLE = 0
        const val SECTION_MAIN_SLIDING_BANNER = 1
        const val SECTION_SLIDING_BANNER = 2
        const val SECTION_GRID_BANNERS = 3
        const val SECTION_GRID_CONTENTS = 4
        const val SECTION_GRID_PRODUCT_CARD = 5
        const val SECTION_LIST_PRODUCT_CARD_HORIZONTAL = 6
        const val SECTION_FLASH_SALE = 7
        const val SECTION_BANNER_CAROUSEL_V_1 = 8
        const val SECTION_BANNER_CAROUSEL_V_2 = 9
        const val SECTION_MULTIPLE_AREA_CLICKABLE_BANNER = 10
        const val SECTION_SWIPE_UP_TO_VIEW_ALL_PRODUCT = 11
        const val SECTION_GWP = 12
        const val SECTION_LOADING = 100
    }

    /**
     * Row marker that carries no content. The adapter binds it with its own stored scroll offset
     * rather than with anything held in this object.
     */
    data class SwipeUpToViewAllProduct(var type: Int =  SECTION_SWIPE_UP_TO_VIEW_ALL_PRODUCT) : UtilityModel.ViewType {
        override fun viewType(): Int = type
    }

    /**
     * Placeholder row that findLoading and removeLoading look for by its SECTION_LOADING code.
     */
    data class Loading(var type: Int =  SECTION_LOADING) : UtilityModel.ViewType {
        override fun viewType(): Int = type
    }

    interface HomeActionInterface {
        fun onSlidingBanner(textColor: String?)
        fun onUpdateDiscoveryMenu(discoveryMenu: DiscoveryModel.DiscoveryMenu)
        fun onUpdateDiscoveryTrends(trends: ArrayList<ProductModel.Trend>)
        fun changeNavigationBar(flag: Boolean,  scrollX: Int, isChangePage: Boolean = false)
        fun onClickMenu(position: Int)
        fun onDraggingSlidingBanner(isDragging: Boolean)
        fun onErrorMessage(message: String)
        fun showAllDetailBanner(
            list: ArrayList<DiscoveryModel.Banner>,
            listener: ViewMoreListener,
            width: Int,
            height: Int,
            position: Int
        )
    }
}
