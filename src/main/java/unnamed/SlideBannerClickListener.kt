/*
 * Routes a tap on a slide banner to one of the adapter's viewMoreListener callbacks, chosen from
 * the banner item at the fixed position.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.SlideImageAdapter

class SlideBannerClickListener(
    private val adapter: SlideImageAdapter, private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val item = adapter.itemList!![position]
        // Only the first matching branch runs, so order sets priority: coupon flag, flash-sale
        // flag, then the first non-null id or link in the listed order. For example, an item with
        // both product_id and link opens the product, and an item with none set does nothing.
        when {
            item.isCouponBanner == true -> {
                adapter.viewMoreListener.onClickBannerCoupon()
            }
            item.isFlashSaleBanner == true -> {
                adapter.viewMoreListener.onClickBannerFlashSale()
            }
            item.product_id != null -> {
                adapter.viewMoreListener.onClickBannerToProduct(item.product_id)
            }
            item.layout_schedule_id != null -> {
                adapter.viewMoreListener.onClickBannerLayoutScheduleId(
                    layoutScheduleId = item.layout_schedule_id, pageTitle = null
                )
            }
            item.link != null -> {
                adapter.viewMoreListener.onClickBannerLink(item.link)
            }
            item.brand_id != null -> {
                adapter.viewMoreListener.onClickBannerToBrandPage(item.brand_id)
            }
            item.layout_pattern_id != null -> {
                adapter.viewMoreListener.onClickBannerLayoutPattern(item.layout_pattern_id)
            }
            item.main_category_id != null -> {
                adapter.viewMoreListener.onClickBannerMainCategory(item.main_category_id)
            }
            item.sub_category_id != null -> {
                adapter.viewMoreListener.onClickBannerSubCategory(item.sub_category_id)
            }
            item.detail_category_id != null -> {
                adapter.viewMoreListener.onClickBannerDetailCategory(item.detail_category_id)
            }
            // A flash-sale id fires the same callback as the flash-sale flag, without passing the
            // id.
            item.flashsale_id != null -> {
                adapter.viewMoreListener.onClickBannerFlashSale()
            }
        }

    }
}
