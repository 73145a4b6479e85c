/*
 * Feeds a RecyclerView of flash sale page rows from one mutable list of UtilityModel.ViewType
 * items, each of which reports its own integer view type. getItemViewType reads that type,
 * onCreateViewHolder inflates the matching layout and builds its holder, and onBindViewHolder
 * casts the item at that position to the model the type expects. Any type without its own branch
 * becomes a loading row. The mutators all work on the same list, but only some of them notify
 * RecyclerView, so callers that use the others must trigger their own refresh.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.FlashSaleModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageConstant.Companion.FLASH_SALE_SECTION_COUNT_DOWN
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageConstant.Companion.FLASH_SALE_SECTION_FILTER
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageConstant.Companion.FLASH_SALE_SECTION_PERIOD_TIME
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageConstant.Companion.FLASH_SALE_SECTION_PRODUCT
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageConstant.Companion.FLASH_SALE_SECTION_SLIDING_BANNER
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageConstant.FlashSaleActionInterface
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.HomePageSectionSlideBannerViewHolder
import com.tallaro.th.utility.LoadingViewHolder
import com.tallaro.th.utility.ViewMoreListener

/**
 * The three listeners and widthDisplaySize are only stored here and passed to holder constructors;
 * onCreateViewHolder decides which holder gets which.
 */
class FlashSalePageAdapter(val mViewMoreListener: ViewMoreListener,
                           val mFlashSaleListener: FlashSaleActionInterface,
                           val mainListener: HomeConstant.HomeActionInterface,
                           val widthDisplaySize: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sole source of positions, types and the count; each element's viewType() should be a
     * FlashSalePageConstant section value or the loading type.
     */
    var items: ArrayList<UtilityModel.ViewType> =
        ArrayList()

    /**
     * Appends without any notify call, so RecyclerView shows the new row only after a later
     * notify, such as the one addItems makes.
     */
    fun addItem(item: UtilityModel.ViewType) {
        items.add(item)
    }

    /**
     * Appends, then redraws every row with notifyDataSetChanged instead of animating the inserted
     * range.
     */
    fun addItems(items: ArrayList<UtilityModel.ViewType>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Notifies only the new range, which starts at the old size: with 10 rows and 5 new ones,
     * positions 10 to 14 are reported.
     */
    fun insertItems(items: ArrayList<UtilityModel.ViewType>) {
        val positionStart = this.items.size
        val itemCount = items.size

        this.items.addAll(items)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * Empties the list without notifying RecyclerView.
     */
    fun clear() {
        items.clear()
    }

    fun removeLoading() {
        val temp: ArrayList<Int> = ArrayList()
        for ((pos, item) in items.withIndex()) {
            // 100 is the view type of the loading row
            if (item.viewType() == 100) {
                temp.add(pos)
            }
        }
        // Indices are removed from highest to lowest so the lower ones stay valid: with loading
        // rows at 3 and 7, removing 3 first would shift the second row to 6, and index 7 would
        // then hit the wrong row or go out of range.
        temp.reverse()
        for (pos in temp) {
            items.removeAt(pos)
            // Each removal is reported at the index it had just before removal, which matches the
            // list left by the earlier, higher removals.
            notifyItemRemoved(pos)
        }
    }

    /**
     * Removes every product row in reverse order, as removeLoading does, but sends no notify call.
     */
    fun clearProduct() {
        val temp: ArrayList<Int> = ArrayList()
        for ((pos, item) in items.withIndex()) {
            if (item.viewType() == FLASH_SALE_SECTION_PRODUCT) {
                temp.add(pos)
            }
        }
        temp.reverse()
        for (pos in temp) {
            items.removeAt(pos)
        }
    }

    /**
     * Returns true at the first loading row; an empty list gives false.
     */
    fun findLoading(): Boolean {
        for ((_, item) in items.withIndex()) {
            // 100 is the view type of the loading row
            if (item.viewType() == 100) {
                return true
            }
        }
        return false
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    /**
     * The item at a position must be the model class that its type implies, or the cast throws
     * ClassCastException; loading rows match no branch and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            FLASH_SALE_SECTION_SLIDING_BANNER -> {
                (holder as HomePageSectionSlideBannerViewHolder).bindView(
                    items[position] as DiscoveryModel.SlideBannerPattern,
                    holder.itemViewType
                )
            }
            FLASH_SALE_SECTION_PERIOD_TIME -> {
                (holder as PeriodTimeFlashSaleViewHolder).bindView(items[position] as FlashSaleModel.PeriodViews)
            }
            FLASH_SALE_SECTION_COUNT_DOWN -> {
                (holder as CountDownFlashSaleViewHolder).bindView(items[position] as DiscoveryModel.SectionFlashSale)
            }
            FLASH_SALE_SECTION_FILTER -> (holder as FilterFlashSaleViewHolder).bindView(items[position] as FlashSaleModel.FlashSaleFilters)
            FLASH_SALE_SECTION_PRODUCT -> (holder as ProductFlashSaleViewHolder).bindView(items[position] as DiscoveryModel.Product)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // This holder is shared with the home page, so it gets the view-more and home
            // listeners rather than the flash sale listener.
            FLASH_SALE_SECTION_SLIDING_BANNER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_slide_main_banner, parent, false)
                HomePageSectionSlideBannerViewHolder(
                    mViewMoreListener,
                    mainListener,
                    view
                )
            }
            FLASH_SALE_SECTION_PERIOD_TIME -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_period_time_flash_sale, parent, false)
                return PeriodTimeFlashSaleViewHolder(
                    mFlashSaleListener,
                    widthDisplaySize,
                    view
                )
            }
            FLASH_SALE_SECTION_COUNT_DOWN -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_flash_sale, parent, false)
                return CountDownFlashSaleViewHolder(view)
            }
            FLASH_SALE_SECTION_FILTER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_filter_flash_sale, parent, false)
                return FilterFlashSaleViewHolder(
                    mFlashSaleListener,
                    widthDisplaySize,
                    view
                )
            }
            FLASH_SALE_SECTION_PRODUCT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_flash_sale, parent, false)
                return ProductFlashSaleViewHolder(
                    mFlashSaleListener,
                    view
                )
            }
            else -> {
                // Any type that is not listed, including the loading row, gets the loading layout.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_loading, parent, false)
                return LoadingViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
