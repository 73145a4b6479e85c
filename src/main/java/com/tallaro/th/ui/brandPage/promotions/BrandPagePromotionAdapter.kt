/*
 * Shows a brand's promotions in a RecyclerView that mixes two row kinds: slide banners and single
 * promotion entries. Each row's kind comes from the item's own viewType() value.
 * onCreateViewHolder builds the holder for that kind, and onBindViewHolder casts the holder and
 * the item to the matching types. Taps on promotions go to the ActionBrandPromotion listener, and
 * the banner holder gets the ViewMoreListener.
 */
package com.tallaro.th.ui.brandPage.promotions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.HomePageSectionSlideBannerViewHolder
import com.tallaro.th.utility.ViewMoreListener

class BrandPagePromotionAdapter(private val mListener: ViewMoreListener, private val actionBrandPromotionListener: ActionBrandPromotion):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val VIEW_TYPE_PROMOTION_LIST = 0
        const val VIEW_TYPE_PROMOTION_BANNER = 1
    }

    private val viewTypes = arrayListOf<UtilityModel.ViewType>()

    /**
     * Appends rather than replaces; call clear first to swap the contents.
     */
    fun addItems(list: ArrayList<UtilityModel.ViewType>){
        viewTypes.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it change what the
     * adapter shows. getMList returns the same instance.
     */
    fun getItems() = viewTypes

    fun clear(){
        // This does not notify the RecyclerView.
        viewTypes.clear()
    }

    fun getMList() = viewTypes

    override fun getItemCount(): Int {
        return viewTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any value other than VIEW_TYPE_PROMOTION_BANNER is built and bound as a promotion row,
        // so such items must be ProductModel.BrandPromotion or the cast in onBindViewHolder fails.
        return viewTypes[position].viewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_PROMOTION_BANNER){
            (holder as HomePageSectionSlideBannerViewHolder).bindView(viewTypes[position] as DiscoveryModel.SlideBannerPattern, 2)
        } else {
            (holder as BrandPagePromotionViewHolder).bindView(viewTypes[position] as ProductModel.BrandPromotion)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PROMOTION_BANNER){
            HomePageSectionSlideBannerViewHolder(mListener, null,
                LayoutInflater.from(parent.context).inflate(R.layout.view_holder_slide_main_banner, parent, false))
        } else {
            BrandPagePromotionViewHolder(actionBrandPromotionListener, LayoutInflater.from(parent.context).inflate(R.layout.view_holder_brand_page_promotion, parent, false))
        }
    }

    /**
     * Implemented by the screen to react when the user taps a promotion row.
     */
    interface ActionBrandPromotion{
        fun onClickPromotion(promotionId: String)
    }
}
