/*
 * Click handler for a toggle button group that restores the group's default active button when
 * auto switch is on.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.CustomToggleButtonGroup

class ToggleButtonGroupClickListener(
    private val toggleGroup: CustomToggleButtonGroup
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (toggleGroup.mAutoSwitchButton == true) {
            toggleGroup.setDefaultActiveButton(false,true)
        }
        // This runs on every click, and a null callback is skipped.
        toggleGroup.onTickButtonRight?.invoke()
    }
}
