/*
 * Routes a tap on a popup banner to a single listener action, chosen by the banner's fields.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.main.PopupBannerViewHolder

class PopupBannerClickListener(
    private val banner: DiscoveryModel.Banner,
    private val viewHolder: PopupBannerViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = viewHolder.listener
        // The checks run in this order and only the first match fires. A banner with both a
        // product_id and a link opens the product, and a banner with none of these fields does
        // nothing.
        when {
            banner.isCouponBanner == true -> listener.onClickBannerCoupon()
            banner.isFlashSaleBanner == true -> listener.onClickBannerFlashSale()
            // Product-source banners pass the banner's own id with its sort, price range and
            // promotion types; the other two arguments are null.
            banner.isProductSource == true
                -> listener.onClickProductSource(
                    banner._id, null, banner.sort,
                    banner.minPrice, banner.maxPrice, banner.promotionTypes, null
                )
            banner.product_id != null -> listener.onClickBannerToProduct(banner.product_id)
            banner.layout_schedule_id != null -> listener.onClickBannerLayoutScheduleId(
                banner.layout_schedule_id, null
            )
            banner.link != null -> listener.onClickBannerLink(banner.link)
            banner.brand_id != null -> listener.onClickBannerToBrandPage(banner.brand_id)
            banner.layout_pattern_id != null
                -> listener.onClickBannerLayoutPattern(banner.layout_pattern_id)
            banner.main_category_id != null
                -> listener.onClickBannerMainCategory(banner.main_category_id)
            banner.sub_category_id != null
                -> listener.onClickBannerSubCategory(banner.sub_category_id)
            banner.detail_category_id != null
                -> listener.onClickBannerDetailCategory(banner.detail_category_id)
            // flashsale_id is checked last, so it opens the flash sale page only when no earlier
            // field is set.
            banner.flashsale_id != null -> listener.onClickBannerFlashSale()
        }
    }
}
