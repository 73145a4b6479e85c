/*
 * Handles the result of a password login. On success it returns RESULT_OK with type "login" to the
 * calling activity, finishes the activity and cancels the dialog; otherwise it shows an error.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.authentication.enterPassword.EnterPasswordFragment

class EnterPasswordLoginCallback(private val fragment: EnterPasswordFragment, private val dialog: DialogInterface) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            val intent = Intent()
            intent.putExtra("type", "login")
            fragment.getActivity()?.setResult(Activity.RESULT_OK, intent)
            fragment.getActivity()?.finish()

            dialog.cancel()
        } else {
            // A null status falls back to the generic error string.
            val message: String = status ?: fragment.resources.getString(R.string.error)
            fragment.dialogError(message)
        }
    }
}
