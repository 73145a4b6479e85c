/*
 * Forwards toggle changes on the new-account fragment to its base activity's language switch, and
 * skips the change while the fragment has no attached activity.
 */
package unnamed

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch
import com.tallaro.th.ui.newAccount.NewAccountFragment

class LanguageToggleListener(
    private val fragment: NewAccountFragment
) : BaseToggleSwitch.OnToggleSwitchChangeListener {
    override fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean) {
        // First toggle position is English, the other Thai
        if (fragment.getActivity() != null) {
            fragment.baseActivity.changeLanguage(if (position == 0) "en" else "th")
        }
    }
}
