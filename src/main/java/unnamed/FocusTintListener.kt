/*
 * Delays background tinting on focus changes: each change cancels the previous Timer and schedules
 * a BackgroundTintTask after 50 ms, so a change within that window replaces the pending one.
 */
package unnamed

import android.view.View

import com.tallaro.th.utility.BackgroundTintTask
import com.tallaro.th.utility.CustomEditTextBackgroundTint

import java.util.Timer

class FocusTintListener(
    private val tintView: CustomEditTextBackgroundTint,
) : View.OnFocusChangeListener {
    private var timer: Timer? = null

    override fun onFocusChange(
        v: View,
        hasFocus: Boolean,
    ) {
        timer?.cancel()
        timer = Timer().also { it.schedule(BackgroundTintTask(hasFocus, v, tintView), 50) }
    }
}
