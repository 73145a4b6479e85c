/*
 * Renders the home page as a RecyclerView of mixed sections, where each entry in items reports a
 * HomeConstant section code. onCreateViewHolder turns that code into a layout and a holder,
 * passing along the shared listeners, activity and main width. onBindViewHolder then casts both
 * the holder and the item to the types paired with that code. Rows arrive through addItems,
 * insertItems or addItem, and loading placeholders are removed with removeLoading.
 * updateSwipeUpToViewAllProduct stores a scroll offset that the swipe-up row reads when it is next
 * bound.
 */
package com.tallaro.th.ui.newDiscovery.homePage

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.brandPage.main.SwipeUpToViewAllProductViewHolder
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_BANNER_CAROUSEL_V_1
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_BANNER_CAROUSEL_V_2
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_FLASH_SALE
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_GRID_BANNERS
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_GRID_CONTENTS
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_GRID_PRODUCT_CARD
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_GWP
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_LIST_PRODUCT_CARD_HORIZONTAL
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_LOADING
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_MAIN_SLIDING_BANNER
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_MULTIPLE_AREA_CLICKABLE_BANNER
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_SLIDING_BANNER
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_SWIPE_UP_TO_VIEW_ALL_PRODUCT
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.Companion.SECTION_TITLE
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant.HomeActionInterface
import com.tallaro.th.ui.newDiscovery.homePage.sectionFlashSale.HomePageSectionFlashSaleViewHolder
import com.tallaro.th.ui.newDiscovery.homePage.sectionGridBanner.HomePageSectionGridBannerViewHolder
import com.tallaro.th.ui.newDiscovery.homePage.sectionGridContent.HomePageSectionGridContentViewHolder
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.HomePageSectionSlideBannerViewHolder
import com.tallaro.th.ui.newDiscovery.homePage.sectionbannerCarousel.HomePageSectionBannerCarouselViewHolder
import com.tallaro.th.utility.LoadingViewHolder
import com.tallaro.th.utility.ViewMoreListener

/**
 * Only the flash sale holder receives mActivity. mMainWidth goes to the horizontal product list,
 * the multiple-area clickable banner and the GWP holders. mainListener goes to the slide banner,
 * horizontal list, flash sale and banner carousel holders.
 */
class HomePageAdapter(
    private val mListener: ViewMoreListener,
    private val mainListener: HomeActionInterface,
    private val mActivity: Activity,
    private val mMainWidth: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0 and is read only when a swipe-up row binds, so changing it does not redraw a row
     * already on screen.
     */
    private var scrollDy = 0
    /**
     * The list order is the display order. Callers can read the list, but the reference can only
     * be replaced inside the adapter.
     */
    var items: ArrayList<UtilityModel.ViewType> = arrayListOf()
        private set

    /**
     * Appends without any notify call, so the RecyclerView does not see the new row until some
     * later notify, such as the one inside addItems or insertItems.
     */
    fun addItem(item: UtilityModel.ViewType) {
        this.items.add(item)
    }

    /**
     * Appends the rows and then redraws the whole list, which rebinds every visible row instead of
     * animating the new ones in.
     */
    fun addItems(items: ArrayList<UtilityModel.ViewType>) {
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    fun clear() {
        this.items.clear()
        this.notifyDataSetChanged()
    }

    /**
     * Returns true when at least one row reports SECTION_LOADING, and false for an empty list.
     */
    fun findLoading(): Boolean {
        return items.firstOrNull { it.viewType() == SECTION_LOADING } != null
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The item's own code becomes the viewType given to onCreateViewHolder and the
     * holder.itemViewType read during binding.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    fun insertItems(items: ArrayList<UtilityModel.ViewType>) {
        // start is captured before addAll, so it is the index of the first new row. For example,
        // with 5 existing rows and 3 new ones, notifyItemRangeInserted(5, 3) animates positions 5
        // to 7 and leaves rows 0 to 4 untouched.
        val start = this.items.size
        val count = items.size
        this.items.addAll(items)
        this.notifyItemRangeInserted(start, count)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switches on the code the holder was created for. Each cast assumes the item at this
        // position is the model class paired with that code; a mismatch throws ClassCastException.
        // A code with no branch here is left unbound.
        when (holder.itemViewType) {
            SECTION_TITLE -> {
                holder as HomePageSectionTitleViewHolder
                holder.bindView(items[position] as DiscoveryModel.HeaderDiscovery)
            }
            SECTION_SLIDING_BANNER,
            SECTION_MAIN_SLIDING_BANNER,
            -> {
                holder as HomePageSectionSlideBannerViewHolder
                // Both banner codes share one holder, so the code is passed in to let the holder
                // tell the main banner from an ordinary one.
                holder.bindView(
                    items[position] as DiscoveryModel.SlideBannerPattern,
                    holder.itemViewType
                )
            }
            SECTION_GRID_BANNERS -> {
                holder as HomePageSectionGridBannerViewHolder
                holder.bindView(items[position] as DiscoveryModel.SectionGridBanner)
            }
            SECTION_GRID_CONTENTS -> {
                holder as HomePageSectionGridContentViewHolder
                holder.bindView(items[position] as DiscoveryModel.SectionGridContent)
            }
            SECTION_GRID_PRODUCT_CARD -> {
                holder as HomePageSectionGridProductViewHolder
                holder.bindView(items[position] as DiscoveryModel.SectionGridProductCard)
            }
            SECTION_LIST_PRODUCT_CARD_HORIZONTAL -> {
                holder as HomePageSectionListHorizontalProductViewHolder
                // Reuses the SectionGridProductCard model used by the grid section; only the
                // holder and its layout differ.
                holder.bindView(items[position] as DiscoveryModel.SectionGridProductCard)
            }
            SECTION_FLASH_SALE -> {
                holder as HomePageSectionFlashSaleViewHolder
                holder.bindView(items[position] as DiscoveryModel.SectionFlashSale)
            }
            SECTION_BANNER_CAROUSEL_V_1,
            SECTION_BANNER_CAROUSEL_V_2,
            -> {
                holder as HomePageSectionBannerCarouselViewHolder
                holder.bindView(items[position] as DiscoveryModel.SectionBannerCarousel)
            }
            SECTION_MULTIPLE_AREA_CLICKABLE_BANNER -> {
                holder as HomePageSectionMultipleAreaClickableBannerViewHolder
                holder.bindView(items[position] as DiscoveryModel.SectionMultipleAreaClickableBanner)
            }
            SECTION_SWIPE_UP_TO_VIEW_ALL_PRODUCT -> {
                holder as SwipeUpToViewAllProductViewHolder
                // Binds the stored scroll offset rather than the row's own data.
                holder.bindView(scrollDy)
            }
            SECTION_LOADING -> {
                holder as LoadingViewHolder
                holder.bindView()
            }
            SECTION_GWP -> {
                holder as HomePageSectionGWPViewHolder
                holder.bindView(items[position] as DiscoveryModel.SectionGWP)
            }
        }
    }

    /**
     * The grid banner, grid content and horizontal product list sections all inflate the same
     * view_holder_list_hotizontal_product layout. Each inflate passes false so RecyclerView, not
     * the inflater, attaches the view to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SECTION_TITLE -> HomePageSectionTitleViewHolder(
                mListener,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_title_discovery,
                    parent,
                    false
                )
            )
            SECTION_SLIDING_BANNER,
            SECTION_MAIN_SLIDING_BANNER,
            -> HomePageSectionSlideBannerViewHolder(
                mListener,
                mainListener,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_slide_main_banner,
                    parent,
                    false
                )
            )
            SECTION_GRID_BANNERS -> HomePageSectionGridBannerViewHolder(
                mListener,
                LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_list_hotizontal_product,
                    parent,
                    false
                )
            )
            SECTION_GRID_CONTENTS -> HomePageSectionGridContentViewHolder(
                mListener,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_list_hotizontal_product,
                    parent,
                    false
                )
            )
            SECTION_GRID_PRODUCT_CARD -> HomePageSectionGridProductViewHolder(
                mListener,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_pattern_grid_product,
                    parent,
                    false
                )
            )
            SECTION_LIST_PRODUCT_CARD_HORIZONTAL -> HomePageSectionListHorizontalProductViewHolder(
                mListener,
                mMainWidth,
                mainListener,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_list_hotizontal_product,
                    parent,
                    false
                )
            )
            SECTION_FLASH_SALE -> HomePageSectionFlashSaleViewHolder(
                mainListener,
                mListener,
                mActivity,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_flash_sale,
                    parent,
                    false
                )
            )
            SECTION_BANNER_CAROUSEL_V_1,
            SECTION_BANNER_CAROUSEL_V_2,
            -> HomePageSectionBannerCarouselViewHolder(
                mainListener,
                mListener,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_banner_carousel,
                    parent,
                    false
                )
            )
            SECTION_MULTIPLE_AREA_CLICKABLE_BANNER -> HomePageSectionMultipleAreaClickableBannerViewHolder(
                mListener,
                mMainWidth,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_multiple_area_clickable_banner,
                    parent,
                    false
                )
            )
            SECTION_SWIPE_UP_TO_VIEW_ALL_PRODUCT -> SwipeUpToViewAllProductViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_swipe_up_to_view_all_product,
                    parent,
                    false
                )
            )
            SECTION_GWP -> HomePageSectionGWPViewHolder(
                mListener,
                mMainWidth,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_home_page_section_gwp,
                    parent,
                    false
                )
            )
            else -> LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_loading,
                    parent,
                    false
                )
            )
        }
    }

    fun removeLoading() {
        // Indices are collected first because removing rows while iterating over items would shift
        // the positions still to be checked.
        val posRemove = ArrayList<Int>()

        items.forEachIndexed { index, item ->
            if (item.viewType() == SECTION_LOADING) {
                posRemove.add(index)
            }
        }

        // Removing from the highest index down keeps the lower collected indices valid. For
        // example, with loading rows at 2 and 6, removing 6 and then 2 works. Going upward would
        // remove 2 first, and index 6 would then point at what used to be row 7.
        posRemove.reverse()

        posRemove.forEach {
            items.removeAt(it)
            // Each removal is notified on its own, at an index that matches the list as it stands
            // at that moment.
            this.notifyItemRemoved(it)
        }
    }

    /*
     *   Scroll offset handed to the SwipeUpToViewAllProduct view holder on bind
     * */
    fun updateSwipeUpToViewAllProduct(dy: Int) {
        // There is no notify call here, so a swipe-up row already on screen keeps its old offset
        // until it is rebound.
        scrollDy = dy
    }

}
