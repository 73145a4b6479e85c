/*
 * Feeds a RecyclerView for a brand page from one mutable list of UtilityModel.ViewType rows and
 * picks the holder by each row's viewType(). The types are 0 slide banner, 1 main category, 2
 * sub-category, 3 sticky header and 4 product card, and any other value gets a loading row. Taps
 * go back through the BrandPageProductListener, ViewMoreListener and ContentListener passed in.
 * Callers reshape the list with the helper methods; some of them notify the RecyclerView and some
 * do not. itemSpanSize gives each row's column span.
 */
package com.tallaro.th.ui.brandPage.products

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.brandPage.products.brandPageProductMainCategory.BrandPageProductMainCategoryViewHolder
import com.tallaro.th.ui.brandPage.products.brandPageSubCategory.BrandPageProductSubCategoryViewHolder
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.HomePageSectionSlideBannerViewHolder
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableCardViewHolder
import com.tallaro.th.utility.LoadingViewHolder
import com.tallaro.th.utility.ViewMoreListener

class BrandPageProductAdapter(
    private val brandPageProductListener: BrandPageProductListener,
    private val mMainWidth: Int,
    private val mListener: ViewMoreListener,
    private val productListener: ProductAvailableAdapter.ContentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list used by every method here. getMList and getItems hand out this same list, so
     * changes made through them change what the adapter shows.
     */
    private val itemList: ArrayList<UtilityModel.ViewType> =  arrayListOf()

    override fun getItemViewType(position: Int): Int = itemList[position].viewType()

    override fun getItemCount(): Int = itemList.size

    /**
     * The holder choice must match getItemViewType. View type 4 receives itemList.size as it is
     * when the holder is created, not when it is later bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HomePageSectionSlideBannerViewHolder(
                    mListener,
                    null,
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_slide_main_banner, parent, false)
                )
            }
            1 -> {
                BrandPageProductMainCategoryViewHolder(
                    brandPageProductListener,
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_brand_page_product_main_category, parent, false)
                )
            }
            2 -> {
                BrandPageProductSubCategoryViewHolder(
                    mMainWidth,
                    brandPageProductListener,
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_brand_page_product_sub_category, parent, false)
                )
            }
            3 -> {
                BrandPageProductStickyHeaderViewHolder(
                    brandPageProductListener,
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_brand_page_product_sticky_header, parent, false)
                )
            }
            4 -> {
                ProductAvailableCardViewHolder(
                    mMainWidth,
                    itemList.size,
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_card, parent, false)
                )
            }
            else -> LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_loading, parent, false))
        }
    }

    /**
     * Each cast assumes the row at position has the model class that goes with its view type, and
     * a mismatch throws ClassCastException. Loading rows fall through with nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val holderSection = holder as HomePageSectionSlideBannerViewHolder
                val currentItem = itemList[position] as DiscoveryModel.SlideBannerPattern
                holderSection.bindView(currentItem,2)
            }
            1 -> {
                val holderSection = holder as BrandPageProductMainCategoryViewHolder
                holderSection.bindView(itemList[position] as BrandPageModel.BrandPageMainCategory)
            }
            2 -> {
                val holderSection = holder as BrandPageProductSubCategoryViewHolder
                holderSection.bindView(itemList[position] as BrandPageModel.BrandPageSubCategory)
            }
            3 -> {
                val holderSection = holder as BrandPageProductStickyHeaderViewHolder
                holderSection.bindView(itemList[position] as BrandPageModel.BrandPageStickyHeader)
            }
            4 -> {
                val holderProduct = holder as ProductAvailableCardViewHolder
                holderProduct.bindView(
                    itemList[position] as ProductModel.ProductCard,
                    listener = productListener,
                    2
                )
            }
        }
    }

    /**
     * Appends without any notify call, unlike addItems and insertItem.
     */
    fun addItem(item: UtilityModel.ViewType) {
        itemList.add(item)
    }

    fun addItems(items: ArrayList<UtilityModel.ViewType>) {
        this.itemList.addAll(items)
        // Full refresh, so every visible row is treated as changed.
        notifyDataSetChanged()
    }

    fun clear() = itemList.clear()

    fun getMList() = itemList

    fun getItems(): ArrayList<UtilityModel.ViewType> = itemList

    /**
     * Appends and announces only the new range. With 10 rows and 4 new items, positions 10 to 13
     * are reported as inserted.
     */
    fun insertItem(items: ArrayList<UtilityModel.ViewType>) {
        // Read before addAll so it marks where the new rows start.
        val itemCount = itemList.size
        itemList.addAll(items)
        notifyItemRangeInserted(itemCount, items.size)
    }

    /**
     * Places the row right after the last main-category row (type 1); if that row is at index 1,
     * the new row lands at 2. With no main-category row, nothing is added.
     */
    fun addSubCategory(viewType: UtilityModel.ViewType) {
        val position =itemList.indexOfLast { i -> i.viewType() == 1 }
        position.takeIf { it >= 0 }?.let {
            this.getMList().add(it+1, viewType)
            notifyItemInserted(it+1)
        }
    }

    /**
     * Removes only the last sub-category row (type 2) and does nothing if there is none.
     */
    fun removeSubCategory() {
        val position =itemList.indexOfLast { i -> i.viewType() == 2 }
        position.takeIf { it >= 0 }?.let {
            this.getMList().removeAt(it)
            notifyItemRemoved(it)
        }
    }

    // Product cards take one column, every other row spans both.
    fun itemSpanSize(position: Int) = if (itemList[position].viewType() == 4) 1 else 2

    /**
     * Collects product-card indices in ascending order, then removes from the highest down so
     * earlier indices stay valid. Cards at 3, 4 and 5 are removed as 5, 4, 3. No notify call is
     * made here.
     */
    fun removeAllProducts() {
        val indexList = arrayListOf<Int>()
        itemList.forEachIndexed { index, viewType ->
            if (viewType.viewType() == 4) {
                indexList.add(index)
            }
        }
        indexList.reverse()
        indexList.forEach { i ->
            this.getMList().removeAt(i)
        }
    }

    // 100 is the view type of the loading row.
    fun removeLoading() {
        val indexList = arrayListOf<Int>()
        itemList.forEachIndexed { index, viewType ->
            if (viewType.viewType() == 100) {
                indexList.add(index)
            }
        }
        // Reversed for the same reason as in removeAllProducts. Each removal is announced at its
        // own index, which stays correct because later rows go first.
        indexList.reverse()
        indexList.forEach { i ->
            this.getMList().removeAt(i)
            notifyItemRemoved(i)
        }
    }

    /**
     * True when at least one row has the loading view type. The scan always walks the whole list.
     */
    fun findLoading(): Boolean {
        var check = false
        itemList.forEachIndexed { _, viewType ->
            if (viewType.viewType() == 100) {
                check = true
            }
        }
        return check
    }

    /**
     * Updates every sticky-header row in place and requests a rebind with a payload. Only the
     * two-argument onBindViewHolder is overridden, so the default passes through to a full
     * bindView. The callback runs after all updates are queued.
     */
    fun changeViewStickyHeader(
        isSelectDetailCategory: Boolean,
        productSize: Int,
        detailCategory: String,
        callback: () -> Unit
    ) {
        itemList.mapIndexed { index, any ->
            if (any.viewType() == 3 && any is BrandPageModel.BrandPageStickyHeader) {
                any.detailCategory = detailCategory
                any.isSelectDetailCategory = isSelectDetailCategory
                any.productSize = productSize
                notifyItemChanged(index, false)
            }
        }
        callback()
    }

    /**
     * Header and category holders call these methods when they are tapped.
     */
    interface BrandPageProductListener {
        fun onClickSubCategory(brandPageCategory: BrandPageModel.BrandPageCategory, position: Int)
        fun onClickMainCategory(brandPageCategory: BrandPageModel.BrandPageCategory, position: Int)
        fun onClickDetailCategory()
        fun onClickSorting()
        fun onClickRefine()
    }
}
