package unnamed

import android.view.MotionEvent
import android.view.View
import com.tallaro.th.ui.newDiscovery.homePage.sectionbannerCarousel.CircleBannerCarouselViewHolder

/**
 * A press on a circle banner tells the home screen that a row is being dragged, so the pager does not
 * swipe meanwhile. Consumes nothing.
 */
class CircleBannerTouchListener(private val holder: CircleBannerCarouselViewHolder) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) holder.mainListener.onDraggingSlidingBanner(true)
        return false
    }
}
