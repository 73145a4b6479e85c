/*
 * Watches touches during a row swipe. When the finger lifts or the gesture is cancelled, it
 * decides from the horizontal offset whether right or left buttons show. If either does, it
 * installs SwipeTouchDownListener on the recycler view and passes each child to
 * SetClickableAction(false). It always returns false.
 */
package unnamed

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.customView.RecyclerSwipeController

/**
 * Installed during a swipe so that, once buttons show, the same offsets and state pass unchanged
 * to SwipeTouchDownListener.
 */
class SwipeTouchListener(
    private val swipeController: RecyclerSwipeController,
    private val dX: Float,
    private val canvas: Canvas,
    private val recyclerView: RecyclerView,
    private val holder: RecyclerView.ViewHolder,
    private val dY: Float,
    private val actionState: Int,
    private val isCurrentlyActive: Boolean,
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent) = 0.let touch@ {
        // swipeLocked becomes true only on up or cancel; any other action, such as a move, leaves
        // it false and returns early.
        swipeController.swipeLocked = event.action == MotionEvent.ACTION_CANCEL
                || event.action == MotionEvent.ACTION_UP

        if (!swipeController.swipeLocked) return@touch false

        val buttonWidthWithoutPadding = swipeController.buttonWidth
        // Offsets within one button width either side leave buttonsState as it was; with width
        // 200, dX -250 shows the right buttons and dX 150 changes nothing.
        when {
            dX < -buttonWidthWithoutPadding ->
                swipeController.buttonsState = RecyclerSwipeController.ButtonState.RIGHT_VISIBLE
            dX > buttonWidthWithoutPadding ->
                swipeController.buttonsState = RecyclerSwipeController.ButtonState.LEFT_VISIBLE
        }

        // This also catches a state left GONE because the offset stayed within the button width.
        if (swipeController.buttonsState == RecyclerSwipeController.ButtonState.GONE) return@touch false

        recyclerView.setOnTouchListener(
            SwipeTouchDownListener(
                swipeController,
                canvas,
                recyclerView,
                holder,
                dX,
                dY,
                actionState,
                isCurrentlyActive,
            )
        )
        recyclerView.children.forEach(SetClickableAction(false))

        return@touch false
    }
}
