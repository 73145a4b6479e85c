/*
 * Sets the shared flag true on move and false on lift, and leaves it unchanged for other actions;
 * returning false lets the view handle the event too.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class UserTouchListener(private val fromUser: Ref.BooleanRef) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> fromUser.element = true
            MotionEvent.ACTION_UP -> fromUser.element = false
        }
        return false
    }
}
