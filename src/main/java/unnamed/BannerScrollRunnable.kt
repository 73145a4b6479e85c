/*
 * Smoothly scrolls the view holder's banner slider RecyclerView to a fixed position when run;
 * nothing happens if that RecyclerView is not found.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.coupons.SectionBannerSliderCouponViewHolder

class BannerScrollRunnable(private val viewHolder: SectionBannerSliderCouponViewHolder, private val position: Int) : Runnable{
    override fun run() {
        viewHolder.itemView.findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)?.smoothScrollToPosition(position)
    }
}
