/*
 * Turns a tap on one GWP home-page card into exactly one call on the holder's mListener, chosen by
 * the banner's flags and ids; layout-pattern and view-more calls also pass the holder's current
 * adapter position.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomePageSectionGWPViewHolder

/**
 * A GWP card's click: goes to the first target the banner defines, in the order the other banner
 * listeners use; a banner with none opens the section's "view more".
 */
class BannerClickListener(private val banner: DiscoveryModel.Banner, private val holder: HomePageSectionGWPViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = holder.mListener
        when {
            // A null flag counts as false; e.g. a banner with both brand_id and main_category_id
            // set opens only the brand page, since brand_id is tested first.
            banner.isCouponBanner == true -> listener.onClickBannerCoupon()
            banner.isFlashSaleBanner == true -> listener.onClickBannerFlashSale()
            // This card always sends a null area product source and a null page title.
            banner.isProductSource == true -> listener.onClickProductSource(banner._id, null, banner.sort, banner.minPrice, banner.maxPrice, banner.promotionTypes, null)
            banner.product_id != null -> listener.onClickBannerToProduct(banner.product_id)
            banner.layout_schedule_id != null -> listener.onClickBannerLayoutScheduleId(banner.layout_schedule_id, null)
            banner.link != null -> listener.onClickBannerLink(banner.link)
            banner.brand_id != null -> listener.onClickBannerToBrandPage(banner.brand_id)
            banner.layout_pattern_id != null -> listener.onClickBannerLayoutPattern(banner.layout_pattern_id, holder.adapterPosition)
            banner.main_category_id != null -> listener.onClickBannerMainCategory(banner.main_category_id)
            banner.sub_category_id != null -> listener.onClickBannerSubCategory(banner.sub_category_id)
            banner.detail_category_id != null -> listener.onClickBannerDetailCategory(banner.detail_category_id)
            // Tested after the category ids, so a category id on the same banner wins over the
            // flash sale.
            banner.flashsale_id != null -> listener.onClickBannerFlashSale()
            else -> listener.onClickViewMore(holder.adapterPosition)
        }
    }
}
