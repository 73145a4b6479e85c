/*
 * Sends a click on a discovery grid banner to exactly one listener action, chosen from the
 * banner's details. The checks run in a fixed priority: first the three boolean flags, then the
 * first non-null id or link in order, with "view more" as the fallback. Reordering the branches
 * changes where a banner with several fields set leads.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.sectionGridBanner.GridBannerViewHolder

class GridBannerClickListener constructor(val banner: DiscoveryModel.GridBanner, val viewHolder: GridBannerViewHolder):View.OnClickListener {
    override fun onClick(v: View?) {
        // A banner with null details does nothing on click.
        banner.banner?.let { detail ->
            if (detail.isCouponBanner == true) {
                viewHolder.listener.onClickBannerCoupon()
            } else if (detail.isFlashSaleBanner == true){
                viewHolder.listener.onClickBannerFlashSale()
            } else if (detail.isProductSource == true){
                // The banner's own _id is used as the source id, together with its sort, price
                // range and promotion types; the second argument is always null here.
                viewHolder.listener.onClickProductSource(detail._id, null, detail.sort, detail.minPrice, detail.maxPrice, detail.promotionTypes, viewHolder.pageTitle)
            } else if (detail.product_id != null) {
                viewHolder.listener.onClickBannerToProduct(detail.product_id)
            } else if (detail.layout_schedule_id != null) {
                viewHolder.listener.onClickBannerLayoutScheduleId(detail.layout_schedule_id, viewHolder.pageTitle)
            } else if (detail.link != null) {
                viewHolder.listener.onClickBannerLink(detail.link)
            } else if (detail.brand_id != null) {
                viewHolder.listener.onClickBannerToBrandPage(detail.brand_id)
            } else if (detail.layout_pattern_id != null) {
                viewHolder.listener.onClickBannerLayoutPattern(detail.layout_pattern_id, viewHolder.mainPosition)
            } else if (detail.main_category_id != null) {
                viewHolder.listener.onClickBannerMainCategory(detail.main_category_id)
            } else if (detail.sub_category_id != null) {
                viewHolder.listener.onClickBannerSubCategory(detail.sub_category_id)
            } else if (detail.detail_category_id != null) {
                viewHolder.listener.onClickBannerDetailCategory(detail.detail_category_id)
            } else if (detail.flashsale_id != null) {
                viewHolder.listener.onClickBannerFlashSale()
            } else {
                // This branch is reached only when no flag is true and every id and the link are
                // null.
                viewHolder.listener.onClickViewMore(viewHolder.mainPosition)
            }
        }


    }
}
