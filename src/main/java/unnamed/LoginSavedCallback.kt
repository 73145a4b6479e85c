package unnamed

import android.app.Activity
import android.content.Intent
import com.tallaro.th.ui.account.authentication.enterPassword.EnterPasswordFragment

/**
 * Once the signed-in user is saved, the sign-in activity returns RESULT_OK with type "login" and
 * closes; nothing is set when the fragment has no activity.
 */
class LoginSavedCallback(private val fragment: EnterPasswordFragment) : (Boolean?) -> Unit {
    override fun invoke(saved: Boolean?) {
        val intent = Intent()
        intent.putExtra("type", "login")
        fragment.getActivity()?.setResult(Activity.RESULT_OK, intent)
        fragment.getActivity()?.finish()
    }
}
