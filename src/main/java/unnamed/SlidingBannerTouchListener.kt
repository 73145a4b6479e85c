/*
 * Tells the holder's main listener that the sliding banner is being dragged when a touch goes
 * down, and returns false so the touch still reaches the view.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.SlidingBannerViewHolder

class SlidingBannerTouchListener(
    private val holder: SlidingBannerViewHolder
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val defaultIndex = SlidingBannerViewHolder.defaultIndex
        if (event.action == MotionEvent.ACTION_DOWN) holder.mainListener?.onDraggingSlidingBanner(true)
        return false
    }

}
