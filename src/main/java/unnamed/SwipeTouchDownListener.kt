/*
 * Keeps the arguments of one swipe draw by a RecyclerSwipeController, so that a later touch on the
 * view can pass them on.
 */
package unnamed

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.customView.RecyclerSwipeController

class SwipeTouchDownListener(private val controller: RecyclerSwipeController,
                          private val canvas: Canvas,
                          private val recyclerView: RecyclerView,
                          private val viewHolder: RecyclerView.ViewHolder,
                          private val dX: Float,
                          private val dY: Float,
                          private val actionState: Int,
                          private val isCurrentlyActive: Boolean) : View.OnTouchListener {
    /**
     * On each press, replaces the recycler view's touch listener with a SwipeTouchUpListener built
     * from the captured swipe state.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The new listener takes the controller, canvas, recycler view, holder, dY, action
            // state and active flag. It replaces whatever touch listener the recycler view had
            // before.
            recyclerView.setOnTouchListener(SwipeTouchUpListener(controller, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive))
        }
        // Returning false leaves the event unconsumed, so the press still reaches the view's own
        // touch handling.
        return false
    }

}
