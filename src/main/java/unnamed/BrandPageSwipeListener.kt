/*
 * Tracks vertical drags on the brand page list to drive a swipe-up gesture that shows all
 * products. The gesture state lives in shared Ref holders, so the fragment and the SwipeUpTimer
 * started on release read the same values.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.tallaro.th.ui.brandPage.main.BrandPageMainFragment
import com.tallaro.th.ui.brandPage.main.SwipeUpTimer
import kotlin.jvm.internal.Ref

class BrandPageSwipeListener(
    private val lastY: Ref.FloatRef,
    private val deltaY: Ref.FloatRef,
    private val touchCount: Ref.IntRef,
    private val fragment: BrandPageMainFragment,
    private val isLoadAll: Ref.BooleanRef,
    private val fromUser: Ref.BooleanRef
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // A lastY of 0 means there was no earlier move in this gesture, so the first move
                // only records its position.
                if (lastY.element != 0f) {
                    deltaY.element = event.y - lastY.element
                }
                lastY.element = event.y
                touchCount.element += deltaY.element.toInt()

                if (fragment.isLastPage && !view.canScrollVertically(1)) {
                    // Upward drags add negative deltas, so the total is negated and divided by 5.
                    // For example, an upward drag of 600 px gives an offset of 120, which passes
                    // the 100 threshold and sets isLoadAll.
                    val offset = touchCount.element * -1 / 5
                    if (offset >= 100) {
                        isLoadAll.element = true
                    }

                    fragment.addSwipeUpToViewAllProduct(offset)
                }

                fromUser.element = true
            }
            MotionEvent.ACTION_UP -> {
                // All gesture state is reset so that the next drag starts from zero.
                lastY.element = 0f
                touchCount.element = 0
                deltaY.element = 0f
                fromUser.element = false
                // Run task on touch up
                SwipeUpTimer(fragment, isLoadAll).start()
            }
        }

        // Returning false leaves the event unconsumed, so the view still handles its own
        // scrolling.
        return false
    }
}
