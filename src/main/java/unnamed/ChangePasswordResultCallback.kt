package unnamed

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallaro.th.R
import com.tallaro.th.ui.account.changePassword.ChangePasswordActivity
import com.tallaro.th.utility.Constants

/**
 * The answer to a password reset (type 0) or change (type 1): hides the preload, finishes the
 * screen with RESULT_OK on success, otherwise marks the current password (change) or shows the
 * error (reset).
 */
class ChangePasswordResultCallback(private val type: Int, private val activity: ChangePasswordActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.findViewById<ConstraintLayout>(R.id.layoutPreload).visibility = View.GONE
        if (result) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else if (type == 1) {
            activity.currentPasswordError(activity.getString(R.string.your_password_is_incorrect))
        } else {
            Constants().toast(activity.getString(R.string.error), activity)
        }
    }
}
