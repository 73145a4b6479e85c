package unnamed

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallaro.th.R
import com.tallaro.th.ui.account.changePassword.ChangePasswordActivity

/**
 * Ends a password reset (type 0) or change (type 1): on success the activity closes with RESULT_OK;
 * a failed change marks the current password as incorrect, a failed reset shows the error.
 */
class ChangePasswordResultCallback(
    private val type: Int,
    private val activity: ChangePasswordActivity
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.findViewById<ConstraintLayout>(R.id.layoutPreload).visibility = View.GONE
        if (result) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else if (type == 1) {
            activity.currentPasswordError(activity.resources.getString(R.string.your_password_is_incorrect))
        } else {
            Toast.makeText(activity, activity.resources.getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }
}
