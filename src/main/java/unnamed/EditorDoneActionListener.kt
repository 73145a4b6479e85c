/*
 * Submits the entered email when the keyboard's Done action fires; other editor actions do
 * nothing.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.tallaro.th.ui.account.authentication.enterUserId.EnterUserIdFragment

class EditorDoneActionListener(
    private val fragment: EnterUserIdFragment,
) : TextView.OnEditorActionListener {
    companion object {
        private val DONE = EditorInfo.IME_ACTION_DONE
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == DONE) {
            fragment.submitEmail()
        }
        // Returning false marks the action as not consumed, so the TextView's default handling
        // still runs.
        return false
    }
}
