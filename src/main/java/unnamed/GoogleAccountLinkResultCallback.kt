/*
 * Completes linking a Google account from the settings screen. On RESULT_OK it reads the signed-in
 * account from the returned intent and hands the account id to the fragment's checkAccount under
 * "google", with a new EntityUser whose google field holds that id.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.setting.SocialAuthenticationFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

class GoogleAccountLinkResultCallback(
    private val fragment: SocialAuthenticationFragment
) : ActivityResultCallback<ActivityResult> {
    /**
     * A null result, or any result code other than RESULT_OK, does nothing.
     */
    override fun onActivityResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data);
            // getResult throws ApiException if sign-in failed; that result is ignored.
            val account = try {
                task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                return
            }
            val user = EntityUser()
            user.google = account.id
            // An account without an id sends nothing to checkAccount.
            account.id?.let(){fragment.checkAccount("google", it, user)}
        }
    }
}
