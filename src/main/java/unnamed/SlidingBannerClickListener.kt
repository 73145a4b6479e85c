/*
 * Sends a tap on a home sliding banner to one handler of the holder's viewMoreListener, chosen by
 * the banner's fields. The checks run in a fixed order and the first match wins, so a banner that
 * carries several targets opens only the earliest one.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.SlidingBannerViewHolder

class SlidingBannerClickListener(private val banner : DiscoveryModel.Banner, private val holder : SlidingBannerViewHolder) : View.OnClickListener {
    override fun onClick(view : View?){
	    // The flags are Boolean? and are compared with true, so null counts as false. For example,
	    // a banner with isCouponBanner true and a product_id opens the coupon handler and never
	    // the product. A banner with none of these fields falls through to onClickViewMore with
	    // the holder's mainPosition.
	    if (banner.isCouponBanner == true) holder.viewMoreListener.onClickBannerCoupon()
	    else if (banner.isFlashSaleBanner == true) holder.viewMoreListener.onClickBannerFlashSale()
	    else if (banner.isProductSource == true) {
		    // The second argument is always null here, and the page title is passed along with the
		    // banner's id, sort, price range and promotion types.
		    holder.viewMoreListener.onClickProductSource(banner._id, null, banner.sort, banner.minPrice, banner.maxPrice, banner.promotionTypes, holder.pageTitle)
	    }
	    else if (banner.product_id != null) holder.viewMoreListener.onClickBannerToProduct(banner.product_id)
	    else if (banner.layout_schedule_id != null) holder.viewMoreListener.onClickBannerLayoutScheduleId(banner.layout_schedule_id, holder.pageTitle)
	    else if (banner.link != null) holder.viewMoreListener.onClickBannerLink(banner.link)
	    else if (banner.brand_id != null) holder.viewMoreListener.onClickBannerToBrandPage(banner.brand_id)
	    else if (banner.layout_pattern_id != null) holder.viewMoreListener.onClickBannerLayoutPattern(banner.layout_pattern_id, holder.mainPosition)
	    else if (banner.main_category_id != null) holder.viewMoreListener.onClickBannerMainCategory(banner.main_category_id)
	    else if (banner.sub_category_id != null) holder.viewMoreListener.onClickBannerSubCategory(banner.sub_category_id)
	    else if (banner.detail_category_id != null) holder.viewMoreListener.onClickBannerDetailCategory(banner.detail_category_id)
	    else if (banner.flashsale_id != null) holder.viewMoreListener.onClickBannerFlashSale()
	    else holder.viewMoreListener.onClickViewMore(holder.mainPosition)
    }
}
