/*
 * On each timer tick it works out the next slide banner position from the first visible item,
 * stores that position on the view holder and posts a scroll runnable to the banner list.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.HomePageSectionSlideBannerViewHolder
import io.reactivex.rxjava3.functions.Consumer

class SlideBannerTimerConsumer(private val viewHolder: HomePageSectionSlideBannerViewHolder) : Consumer<Long> {
    override fun accept(interval: Long) {
        // Advance one page, or three when no item is visible yet
        val firstVisiblePosition: Int? = viewHolder.layoutManager?.findFirstVisibleItemPosition()
        // For example, a first visible item of 4 gives 5, NO_POSITION (-1) gives -1 + 3 = 2, and a
        // null layout manager gives 0 + 1 = 1.
        val currentPage: Int = when {
            firstVisiblePosition != null && firstVisiblePosition == RecyclerView.NO_POSITION -> {
                (viewHolder.layoutManager?.findFirstVisibleItemPosition() ?: 0) + 3
            }

            else -> {
                (viewHolder.layoutManager?.findFirstVisibleItemPosition() ?: 0) + 1
            }
        }

        viewHolder.currentPage = currentPage
        viewHolder.itemView.findViewById<RecyclerView?>(R.id.recyclerViewSlideBanner)?.post(SlideBannerScrollRunnable(viewHolder, currentPage))
    }
}
