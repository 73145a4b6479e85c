package unnamed

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Keeps where a press on a multiple-area banner went down, for BannerAreaClickListener to read when
 * the click follows. Consumes nothing.
 */
class AreaTouchListener(private val startX: Ref.FloatRef, private val startY: Ref.FloatRef) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            startX.element = event.x
            startY.element = event.y
        }
        return false
    }
}
