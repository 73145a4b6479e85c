/*
 * Routes a tap on a banner of the show-all detail list to one callback of the view holder's
 * viewMoreListener.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.showAllDetailBanner.ShowAllDetailBannerViewHolder

// Sends a banner click to the first target the banner defines, falling back to "view more".
class ShowAllDetailBannerClickListener(
    val banner: DiscoveryModel.Banner,
    val viewHolder: ShowAllDetailBannerViewHolder
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Branch order sets priority: the three flags come first, then the ids. A banner with both
        // a product_id and a link, for example, opens the product. A flag counts only when it is
        // true, so null counts as false.
        when {
            banner.isCouponBanner == true -> viewHolder.viewMoreListener.onClickBannerCoupon()
            banner.isFlashSaleBanner == true -> viewHolder.viewMoreListener.onClickBannerFlashSale()
            // Product-source banners pass their own _id with sort, price range and promotion
            // types. The two other arguments are left null.
            banner.isProductSource == true -> viewHolder.viewMoreListener.onClickProductSource(
                banner._id,
                null,
                banner.sort,
                banner.minPrice,
                banner.maxPrice,
                banner.promotionTypes,
                null
            )
            banner.product_id != null -> viewHolder.viewMoreListener.onClickBannerToProduct(banner.product_id)
            banner.layout_schedule_id != null -> viewHolder.viewMoreListener.onClickBannerLayoutScheduleId(banner.layout_schedule_id, null)
            banner.link != null -> viewHolder.viewMoreListener.onClickBannerLink(banner.link)
            banner.brand_id != null -> viewHolder.viewMoreListener.onClickBannerToBrandPage(banner.brand_id)
            // This branch and the final view-more branch also pass the holder's mainPosition.
            banner.layout_pattern_id != null -> viewHolder.viewMoreListener.onClickBannerLayoutPattern(
                banner.layout_pattern_id,
                viewHolder.mainPosition
            )

            banner.main_category_id != null -> viewHolder.viewMoreListener.onClickBannerMainCategory(
                banner.main_category_id
            )

            banner.sub_category_id != null -> viewHolder.viewMoreListener.onClickBannerSubCategory(
                banner.sub_category_id
            )

            banner.detail_category_id != null -> viewHolder.viewMoreListener.onClickBannerDetailCategory(
                banner.detail_category_id
            )
            // A flashsale_id alone opens the same flash sale callback as the flag, without passing
            // the id.
            banner.flashsale_id != null -> viewHolder.viewMoreListener.onClickBannerFlashSale()
            else -> viewHolder.viewMoreListener.onClickViewMore(viewHolder.mainPosition)
        }
    }
}
