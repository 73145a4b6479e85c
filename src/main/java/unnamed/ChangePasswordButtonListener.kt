/*
 * Handles the password form button. Once validateInputs passes, it either resets the password with
 * the activity's token or changes it with the current and new passwords, both through the view
 * model and a ChangePasswordResultCallback.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallaro.th.R
import com.tallaro.th.ui.account.changePassword.ChangePasswordActivity
import com.google.android.material.textfield.TextInputEditText

class ChangePasswordButtonListener(private val activity: ChangePasswordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When validation fails, the click does nothing.
        if (activity.validateInputs()) {
            // A reset token means the password is reset instead of changed
            if (activity.token != null) {
                // Only the reset path shows the preload layout before the request.
                activity.findViewById<ConstraintLayout>(R.id.layoutPreload).visibility = View.VISIBLE
                // This path gives the result callback 0 and the change path gives it 1, so one
                // callback class serves both requests.
                activity.viewModel.resetPassword(
                    activity.findViewById<TextInputEditText>(R.id.newPassword).text.toString(),
                    activity.token!!,
                    ChangePasswordResultCallback(0, activity)
                )
            } else {
                activity.viewModel.changePassword(
                    activity.findViewById<TextInputEditText>(R.id.currentPassword).text.toString(),
                    activity.findViewById<TextInputEditText>(R.id.newPassword).text.toString(),
                    ChangePasswordResultCallback(1, activity)
                )
            }
        }
    }
}
