/*
 * Turns a Google Sign-In activity result into a social registration model and passes it to the
 * activity's loginSocial. Only RESULT_OK results are handled. The account's names, email, photo
 * and id are copied into a RegisterModel, with the id stored in the google field.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

class GoogleSignInResultCallback(
    private val activity: AuthenticationActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // The task is already checked as successful, so getResult returns the account rather
            // than throwing ApiException. A task that failed without being cancelled is ignored
            // silently.
            if (account.isSuccessful) {
                val task = account.getResult(ApiException::class.java)
                val firstname = task.givenName
                val lastname = task.familyName
                val email = task.email
                var image: String? = null
                // The photo URL is turned into a string only when present; otherwise image stays
                // null.
                if (task.photoUrl != null) {
                    image = task.photoUrl?.toString()
                }
                val id = task.id
                val social = AuthenticationModel.RegisterModel()
                social.firstname = firstname
                social.lastname = lastname
                social.email = email
                social.image = image
                social.google = id
                activity.loginSocial(social)
            } else if (account.isCanceled) {
                Toast.makeText(activity, "Google Login Canceled by user.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
