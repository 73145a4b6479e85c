/*
 * On touch-down, tells the holder's listener that the sliding banner is being dragged, without
 * consuming the event.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableCardViewHolder

class BannerTouchListener(val holder: ProductAvailableCardViewHolder) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {                                holder.mainListener?.onDraggingSlidingBanner(isDragging = true)
        }
        // Returning false lets the view keep handling the rest of the gesture.
        return false
    }
}
