/*
 * Handles the authentication screen's result on the account page. On RESULT_OK the account info is
 * refreshed and a completion dialog for the returned type is shown.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.R
import com.tallaro.th.ui.newAccount.NewAccountFragment

class NewAccountAuthenticationResultCallback(
    private val fragment: NewAccountFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the page untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.apply {
                refreshAccountInfo()
                // A null intent, a missing type, an unknown type or "continueAsGuest" shows no
                // dialog, though refreshAccountInfo has already run.
                when (result.data?.getStringExtra("type")) {
                    "continueAsGuest" -> {
                    }
                    "verify" -> {
                        // Verify, register and login each use their own title, and register and
                        // login share the login detail text.
                        mainActivity.showDialogAuthentication(
                            resources.getString(R.string.verify_complete),
                            resources.getString(R.string.verify_complete_detail)
                        )
                    }
                    "register" -> {
                        mainActivity.showDialogAuthentication(
                            resources.getString(R.string.register_complete_title),
                            resources.getString(R.string.login_complete_detail)
                        )
                    }
                    "login" -> {
                        mainActivity.showDialogAuthentication(
                            resources.getString(R.string.login_complete_title),
                            resources.getString(R.string.login_complete_detail)
                        )
                    }
                }
            }
        }
    }
}
