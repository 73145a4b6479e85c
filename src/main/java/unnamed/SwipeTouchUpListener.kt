/*
 * Relays touches for a row swipe. SwipeTouchDownListener installs this listener on the recycler
 * view when a press lands, and it hands each later touch, together with the swipe state captured
 * at that press, to RecyclerSwipeController.
 */
package unnamed

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.customView.RecyclerSwipeController

/**
 * Hands every touch, with the captured swipe state, to the controller's onButtonTouch, which acts
 * on the release.
 */
class SwipeTouchUpListener(private val controller: RecyclerSwipeController,
                           private val canvas: Canvas,
                           private val recyclerView: RecyclerView,
                           private val viewHolder: RecyclerView.ViewHolder,
                           private val dY: Float,
                           private val actionState: Int,
                           private val isCurrentlyActive: Boolean) : View.OnTouchListener {
    /**
     * The controller's Boolean is returned unchanged, so only onButtonTouch decides whether the
     * event is consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean =
        controller.onButtonTouch(canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive, v, event)
}
