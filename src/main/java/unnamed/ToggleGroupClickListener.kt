package unnamed

import android.view.View
import com.tallaro.th.utility.CustomToggleButtonGroup

/**
 * On a click, resets the group's default active button when auto-switching is on, then fires the
 * left-tick callback if one is set.
 */
class ToggleGroupClickListener(private val group: CustomToggleButtonGroup) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (group.mAutoSwitchButton == true) {
            group?.setDefaultActiveButton(true, false)
        }

        group?.onTickButtonLeft?.invoke()
    }
}
