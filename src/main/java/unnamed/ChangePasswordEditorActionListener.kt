/*
 * Links a text field's IME action to the activity's change-password button, which is looked up by
 * id on every action.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import com.tallaro.th.R
import com.tallaro.th.ui.account.changePassword.ChangePasswordActivity

/**
 * The keyboard's DONE on the confirmation field presses the change-password button.
 */
class ChangePasswordEditorActionListener(
    private val activity: ChangePasswordActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action, such as NEXT, is ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.findViewById<Button>(R.id.layoutButtonChangePassword).performClick()
        }
        // Returning false leaves the action unconsumed, so the text view's own handling still
        // runs.
        return false
    }
}
