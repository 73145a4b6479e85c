package unnamed

import android.view.MotionEvent
import android.view.View
import com.tallaro.th.ui.newDiscovery.homePage.sectionbannerCarousel.RectangleBannerCarouselViewHolder

/**
 * A press on a rectangle banner tells the home screen that a row is being dragged, so the pager does not
 * swipe meanwhile. Consumes nothing.
 */
class RectangleBannerTouchListener(private val holder: RectangleBannerCarouselViewHolder) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) holder.mainListener.onDraggingSlidingBanner(true)
        return false
    }
}
