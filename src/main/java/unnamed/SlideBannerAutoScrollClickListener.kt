/*
 * Toggles a slide banner's auto-scroll on each click. The holder's flag is flipped first. Then the
 * button icon is swapped and scrolling is started or stopped to match the new state.
 */
package unnamed

import android.view.View
import com.tallaro.th.R
import com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner.HomePageSectionSlideBannerViewHolder

class SlideBannerAutoScrollClickListener(
    private val viewHolder: HomePageSectionSlideBannerViewHolder,
    private val view: View
) : View.OnClickListener {

    override fun onClick(view: View) {
        viewHolder.autoScrollEnabled = !(viewHolder.autoScrollEnabled)
        if (!viewHolder.autoScrollEnabled) {
            // The button is looked up in the constructor's view. If it is missing, only the icon
            // change is skipped.
            this.view.findViewById<View>(R.id.buttonStopAutoScroll)
                ?.setBackgroundResource(R.drawable.ic_play)
            viewHolder.stopAutoScroll()
        } else {
            this.view.findViewById<View>(R.id.buttonStopAutoScroll)
                ?.setBackgroundResource(R.drawable.ic_pause)
            viewHolder.startAutoScroll()
        }
    }
}
