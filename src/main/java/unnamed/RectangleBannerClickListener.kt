/*
 * Routes a tap on a rectangle carousel banner to exactly one listener method, chosen by the first
 * matching banner field. Order sets priority: the coupon, flash sale and product source flags come
 * first, then the id and link fields, and a banner with none of them opens the section's view more
 * page.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.sectionbannerCarousel.RectangleBannerCarouselViewHolder

class RectangleBannerClickListener(private val banner: DiscoveryModel.Banner,
                                   private val viewHolder: RectangleBannerCarouselViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        when {
            // The flags are nullable, so only true matches; null or false falls through to the
            // next check.
            banner.isCouponBanner == true -> viewHolder.viewMoreListener.onClickBannerCoupon()
            banner.isFlashSaleBanner == true -> viewHolder.viewMoreListener.onClickBannerFlashSale()
            // Passes the banner id, its sort, its price range, its promotion types and the page
            // title, with null as the second argument.
            banner.isProductSource == true -> viewHolder.viewMoreListener.onClickProductSource(banner._id, null, banner.sort, banner.minPrice, banner.maxPrice,
                banner.promotionTypes, viewHolder.pageTitle)
            // For example, a banner with both product_id and link opens the product, since
            // product_id is tested first.
            banner.product_id != null -> viewHolder.viewMoreListener.onClickBannerToProduct(banner.product_id)
            banner.layout_schedule_id != null -> viewHolder.viewMoreListener.onClickBannerLayoutScheduleId(banner.layout_schedule_id, viewHolder.pageTitle)
            banner.link != null -> viewHolder.viewMoreListener.onClickBannerLink(banner.link)
            banner.brand_id != null -> viewHolder.viewMoreListener.onClickBannerToBrandPage(banner.brand_id)
            banner.layout_pattern_id != null -> viewHolder.viewMoreListener.onClickBannerLayoutPattern(banner.layout_pattern_id, viewHolder.mainPosition)
            banner.main_category_id != null -> viewHolder.viewMoreListener.onClickBannerMainCategory(banner.main_category_id)
            banner.sub_category_id != null -> viewHolder.viewMoreListener.onClickBannerSubCategory(banner.sub_category_id)
            banner.detail_category_id != null -> viewHolder.viewMoreListener.onClickBannerDetailCategory(banner.detail_category_id)
            // Leads to the same handler as the flash sale flag; the id itself is not passed.
            banner.flashsale_id != null -> viewHolder.viewMoreListener.onClickBannerFlashSale()
            else -> viewHolder.viewMoreListener.onClickViewMore(viewHolder.mainPosition)
        }
    }
}
