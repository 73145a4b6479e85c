/*
 * On each emitted tick, moves the holder's banner slider to its next page. The page is worked out
 * from the layout manager's first visible position and stored on the holder. A
 * BannerScrollRunnable is then posted to the slider RecyclerView, so the scroll runs on that
 * view's message queue.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.coupons.SectionBannerSliderCouponViewHolder
import io.reactivex.rxjava3.functions.Consumer

class BannerSliderScrollConsumer(private val holder: SectionBannerSliderCouponViewHolder) :
    Consumer<Long> {
    override fun accept(t: Long) {
        val bannerViewType = SectionBannerSliderCouponViewHolder.bannerViewType
        // With no visible item the next page is three ahead, otherwise one ahead
        val page = if (holder.layoutManager?.findFirstVisibleItemPosition() == -1) {
            (holder.layoutManager?.findFirstVisibleItemPosition() ?: 0) + 3
        } else {
            (holder.layoutManager?.findFirstVisibleItemPosition() ?: 0) + 1
        }
        // A first visible position of -1 gives page 2, and position 4 gives page 5. A null layout
        // manager takes the else branch and gives page 1.
        holder.currentPage = page
        holder.itemView
                .findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)
                ?.post(BannerScrollRunnable(holder, page))
    }
}
