package unnamed

import android.view.View

import com.tallaro.th.utility.BackgroundTintTask
import com.tallaro.th.utility.CustomEditTextBackgroundTint

import java.util.Timer

class FocusTintListener(
    private val tintView: CustomEditTextBackgroundTint,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View,
        hasFocus: Boolean,
    ) {
        Timer().cancel()
        // The tint task runs 50 ms after the focus change, on a Timer thread.
        Timer().schedule(BackgroundTintTask(hasFocus, v, tintView), 50)
    }
}
