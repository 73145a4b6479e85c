/*
 * Passes a show-all tap on a slide banner to the view holder's listener, with the section and item
 * indices and the holder's adapter position.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.HomePageSectionSlideBannerViewHolder

class BannerShowAllClickListener(
    private val pattern: DiscoveryModel.SlideBannerPattern,
    private val viewHolder: HomePageSectionSlideBannerViewHolder,
    private val sectionIndex: Int,
    private val itemIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A tap does nothing when the pattern has no banners.
        val banner = pattern.banners ?: return
        viewHolder.listener.onShowAllDetailBanner(banner,sectionIndex,itemIndex,viewHolder.adapterPosition)
    }
}
