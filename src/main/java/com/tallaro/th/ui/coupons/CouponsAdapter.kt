/*
 * Feeds a mixed list to a RecyclerView: coupon cards, a banner slider section, a menu section and
 * loading rows, all held in mList as UtilityModel.ViewType. Each entry's viewType() chooses both
 * the holder built in onCreateViewHolder and the cast used when binding, so type and class must
 * agree. The ActionCoupons listener reaches coupon cards and the menu section, maxWidth reaches
 * only the banner section, and isMyCoupon reaches only the coupon cards. Some mutators notify
 * RecyclerView and some do not.
 */
package com.tallaro.th.ui.coupons

import android.view.LayoutInflater.from
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.LoadingViewHolder

class CouponsAdapter(private val mListener: ActionCoupons, private val maxWidth: Int, private val isMyCoupon: Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mList: ArrayList<UtilityModel.ViewType> = arrayListOf()

    /**
     * addItem, addLoading, clear, clearProduct and removeItemByIndex only change mList; the
     * adapter sees the change after a later notify call.
     */
    fun addItem(item: UtilityModel.ViewType) {
        mList.add(item)
    }

    fun addItems(items: ArrayList<CouponModel.Coupon>) {
        mList.addAll(items)
        // Rebinds every row, as no positions are given.
        notifyDataSetChanged()
    }

    @Suppress("UNUSED")
    fun insertItem(items: ArrayList<CouponModel.Coupon>) {
        // The old size is the start of the new range: with 4 rows and 3 coupons added, rows 4 to 6
        // are reported as inserted.
        val s = mList.count()
        mList.addAll(items)
        notifyItemRangeInserted(s, items.size)
    }

    fun addLoading(loading: HomeConstant.Loading) {
        mList.add(loading)
    }

    fun clear() {
        mList.clear()
    }

    fun clearProduct() {
        val temp: ArrayList<Int> = arrayListOf()
        mList.forEachIndexed { index, viewType ->
            if (viewType.viewType() == VIEW_TYPE_ITEM) {
                temp.add(index)
            }
        }
        // Indices are removed from the highest down so earlier ones stay valid; coupons at 1 and 3
        // are removed as 3, then 1.
        temp.reversed().forEach { mList.removeAt(it) }
    }

    @Suppress("UNUSED")
    fun removeLoading() {
        val temp: ArrayList<Int> = arrayListOf()
        mList.forEachIndexed { index, viewType ->
            if (viewType.viewType() == VIEW_TYPE_LOADING) {
                temp.add(index)
            }
        }
        // Same reverse order as clearProduct, with each removal notified at its own index.
        temp.reversed().forEach {
            mList.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    @Suppress("UNUSED")
    fun insertOneByIndex(item: CouponModel.Coupon, position: Int) {
        mList.add(position, item)
        notifyItemChanged(position)
    }

    @Suppress("UNUSED")
    fun removeItemByIndex(position: Int) {
        mList.removeAt(position)
    }

    override fun getItemCount(): Int = mList.size

    interface ActionCoupons {
        fun onClickCoupon(item: CouponModel.Coupon, position: Int)
        fun onClickMenu(id: String)
        fun onClickShopNow(item: CouponModel.Coupon)
        fun onClickCollect(code: String, position: Int)
    }

    override fun getItemViewType(position: Int): Int = mList[position].viewType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows match no branch and stay as inflated.
        when (holder.itemViewType) {
            VIEW_TYPE_ITEM -> {
                (holder as CouponViewHolder).bindView(mList[position] as CouponModel.Coupon)
            }
            VIEW_TYPE_SLIDE_BANNER -> {
                (holder as SectionBannerSliderCouponViewHolder).bindView(mList[position] as CouponModel.SectionCouponBanner)
            }
            VIEW_TYPE_MENU -> {
                (holder as SectionMenuCouponViewHolder).bindView(mList[position] as CouponModel.SectionMenuCoupon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val productViewHolder = from(parent.context).inflate(R.layout.view_holder_coupon, parent, false)
                CouponViewHolder(productViewHolder, mListener, isMyCoupon)
            }
            VIEW_TYPE_MENU -> {
                val sectionMenuViewHolder = from(parent.context)
                    .inflate(R.layout.view_holder_section_menu_coupon, parent, false)
                SectionMenuCouponViewHolder(sectionMenuViewHolder, mListener)
            }
            VIEW_TYPE_SLIDE_BANNER -> {
                val sectionBannerSliderViewHolder = from(parent.context)
                    .inflate(R.layout.view_holder_section_banner_slider_coupon, parent, false)
                SectionBannerSliderCouponViewHolder(sectionBannerSliderViewHolder, maxWidth)
            }
            else -> {
                val loadingViewHolder = from(parent.context)
                    .inflate(R.layout.view_holder_loading, parent, false)
                LoadingViewHolder(loadingViewHolder)
            }
        }
    }

    fun findLoading(): Boolean {
        return mList.any { it.viewType() == VIEW_TYPE_LOADING }
    }

    /**
     * Coupons take one span and every other row type takes two.
     */
    fun itemSpanSize(position: Int): Int {
        return if (mList[position].viewType() == VIEW_TYPE_ITEM) {
            1
        } else {
            2
        }
    }

    /**
     * Both lookups return the first matching section or null, so any later duplicates are ignored.
     */
    fun checkMenuType(): UtilityModel.ViewType? {
        return mList.firstOrNull { it.viewType() == VIEW_TYPE_MENU }
    }

    fun checkSlideBannerType(): UtilityModel.ViewType? {
        return mList.firstOrNull { it.viewType() == VIEW_TYPE_SLIDE_BANNER }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
        const val VIEW_TYPE_SLIDE_BANNER = 2
        const val VIEW_TYPE_MENU = 3
    }
}
