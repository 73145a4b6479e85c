/*
 * Sends a tap on a circle carousel banner to exactly one callback of the holder's
 * viewMoreListener, chosen by which of the banner's fields are set. The first matching branch
 * wins: the coupon, flash sale and product-source flags are checked first, then the target ids and
 * the link, and a banner with none of them falls back to the section's view more.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.sectionbannerCarousel.CircleBannerCarouselViewHolder

class CircleBannerCarouselClickListener(
    private val banner: DiscoveryModel.Banner,
    private val holder: CircleBannerCarouselViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Branch order decides the target. For example, a banner with both product_id and link set
        // opens the product and never the link. Flags are compared with true, so a null flag
        // counts as false.
        when {
            banner.isCouponBanner == true -> {
                holder.viewMoreListener.onClickBannerCoupon()
            }

            banner.isFlashSaleBanner == true -> {
                holder.viewMoreListener.onClickBannerFlashSale()
            }

            banner.isProductSource == true -> {
                // A product-source banner sends its own _id as bannerId, always with no area
                // product source.
                holder.viewMoreListener.onClickProductSource(
                    bannerId = banner._id,
                    areaProductSource = null,
                    sort = banner.sort,
                    minPrice = banner.minPrice,
                    maxPrice = banner.maxPrice,
                    promotionTypes = banner.promotionTypes,
                    pageTitle = holder.pageTitle
                )
            }

            banner.product_id != null -> {
                holder.viewMoreListener.onClickBannerToProduct(banner.product_id)
            }

            banner.layout_schedule_id != null -> {
                holder.viewMoreListener.onClickBannerLayoutScheduleId(
                    layoutScheduleId = banner.layout_schedule_id,
                    pageTitle = holder.pageTitle
                )
            }

            banner.link != null -> {
                holder.viewMoreListener.onClickBannerLink(banner.link)
            }

            banner.brand_id != null -> {
                holder.viewMoreListener.onClickBannerToBrandPage(banner.brand_id)
            }

            // This is the only id-based target that also passes the section position.
            banner.layout_pattern_id != null -> {
                holder.viewMoreListener.onClickBannerLayoutPattern(
                    patternId = banner.layout_pattern_id,
                    position = holder.mainPosition
                )
            }

            banner.main_category_id != null -> {
                holder.viewMoreListener.onClickBannerMainCategory(banner.main_category_id)
            }

            banner.sub_category_id != null -> {
                holder.viewMoreListener.onClickBannerSubCategory(banner.sub_category_id)
            }

            banner.detail_category_id != null -> {
                holder.viewMoreListener.onClickBannerDetailCategory(banner.detail_category_id)
            }

            // Reached only when no earlier field is set. It calls the same callback as the flash
            // sale flag and does not pass flashsale_id on.
            banner.flashsale_id != null -> {
                holder.viewMoreListener.onClickBannerFlashSale()
            }

            else -> {
                // With no flag and no target field, the tap opens view more for the whole section,
                // identified by holder.mainPosition.
                holder.viewMoreListener.onClickViewMore(holder.mainPosition)
            }
        }
    }

}
