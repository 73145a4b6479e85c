package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * The touch listener of a list with no swipe under way: it consumes nothing.
 */
class IdleTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false

    companion object {
        val INSTANCE = IdleTouchListener()
    }
}
