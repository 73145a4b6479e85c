/*
 * Runnable that smoothly scrolls the holder's slide-banner list to a fixed position when run. It
 * does nothing if the item view has no such list.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.HomePageSectionSlideBannerViewHolder

class SlideBannerScrollRunnable(
    private val holder: HomePageSectionSlideBannerViewHolder,
    private val position: Int
) : Runnable {
    override fun run() {
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)
            ?.smoothScrollToPosition(position)
    }
}
