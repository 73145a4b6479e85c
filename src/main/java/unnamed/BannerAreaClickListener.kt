/*
 * Turns a tap on a banner image into navigation. The touch point in the shared startX/startY refs
 * is read when the click fires, converted to dp, and tested against each area, whose bounds are
 * percentages of the image's layout size. Each area that contains the touch makes one call on the
 * view holder's listener, picked by the first matching field in a fixed order. The refs must hold
 * the latest touch before onClick runs.
 */
package unnamed

import android.graphics.Matrix
import android.view.View
import android.widget.ImageView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomePageSectionMultipleAreaClickableBannerViewHolder
import kotlin.jvm.internal.Ref

/**
 * Click listener for a banner with several clickable areas: uses the last touch
 * point to find the hit areas and runs the navigation of each one.
 */
class BannerAreaClickListener(
    private val startX: Ref.FloatRef,
    private val startY: Ref.FloatRef,
    private val view: View,
    private val banner: DiscoveryModel.Banner,
    private val viewHolder: HomePageSectionMultipleAreaClickableBannerViewHolder,
    private val sectionBanner: DiscoveryModel.SectionMultipleAreaClickableBanner,
) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        val point = floatArrayOf(startX.element, startY.element)
        val matrix = Matrix()
        view.findViewById<ImageView>(R.id.imageBanner).imageMatrix.invert(matrix)
        matrix.mapPoints(point)

        // Both the touch point and the image size are divided by density, so the percentage test
        // below compares values in the same unit.
        val density = view.resources.displayMetrics.density

        // Only react *inside* an area's hit-box; otherwise do nothing.
        banner.areas?.let { areas ->
            val touchX = startX.element / density
            val touchY = startY.element / density
            // Size comes from the ImageView's layout params, not its measured size, so hit boxes
            // scale with whatever those params hold.
            val width = view.findViewById<ImageView>(R.id.imageBanner).layoutParams.width / density
            val height = view.findViewById<ImageView>(R.id.imageBanner).layoutParams.height / density
            val pageTitle = sectionBanner.pageTitle
            areas.forEach { area ->
                val x_axis = area.x_axis?.toFloat() ?: 0f
                val y_axis = area.y_axis?.toFloat() ?: 0f
                val endX = ((area.x_axis ?: 0.0) + (area.width ?: 0.0)).toFloat()
                val endY = ((area.y_axis ?: 0.0) + (area.height ?: 0.0)).toFloat()

                when {
                    // Edges are inclusive. For example, with width 360 dp, x_axis 10 and area
                    // width 25, endX is 35, so x from 36 to 126 dp hits and a touch at 100 dp
                    // passes. Overlapping areas each fire, in list order.
                    touchX >= (x_axis * width / 100) && touchX <= (endX * width / 100) &&
                        touchY >= (y_axis * height / 100) && touchY <= (endY * height / 100) -> {
                        // The first true branch wins, so an area with both product_id and link
                        // only opens the product. An area matching nothing falls to
                        // onClickViewMore.
                        when {
                            area.isCouponBanner == true ->
                                viewHolder.listener.onClickBannerCoupon()
                            area.isFlashSaleBanner == true ->
                                viewHolder.listener.onClickBannerFlashSale()
                            area.isProductSource == true ->
                                viewHolder.listener.onClickProductSource(
                                    area._id,
                                    area.areaProductSource,
                                    area.sort,
                                    area.minPrice,
                                    area.maxPrice,
                                    area.promotionTypes,
                                    pageTitle
                                )
                            area.product_id != null ->
                                viewHolder.listener.onClickBannerToProduct(area.product_id)
                            area.layout_schedule_id != null ->
                                viewHolder.listener.onClickBannerLayoutScheduleId(
                                    area.layout_schedule_id,
                                    pageTitle
                                )
                            area.link != null ->
                                viewHolder.listener.onClickBannerLink(area.link)
                            area.brand_id != null ->
                                viewHolder.listener.onClickBannerToBrandPage(area.brand_id)
                            area.layout_pattern_id != null ->
                                viewHolder.listener.onClickBannerLayoutPattern(
                                    area.layout_pattern_id,
                                    viewHolder.adapterPosition
                                )
                            area.main_category_id != null ->
                                viewHolder.listener.onClickBannerMainCategory(area.main_category_id)
                            area.sub_category_id != null ->
                                viewHolder.listener.onClickBannerSubCategory(area.sub_category_id)
                            area.detail_category_id != null ->
                                viewHolder.listener.onClickBannerDetailCategory(area.detail_category_id)
                            // Triggers the same call as the isFlashSaleBanner flag and does not
                            // pass the id on.
                            area.flashsale_id != null ->
                                viewHolder.listener.onClickBannerFlashSale()
                            else ->
                                viewHolder.listener.onClickViewMore(viewHolder.adapterPosition)
                        }
                    }
                }
            }
        }
    }
}
