/*
 * Logs a login event, then finishes the host activity, returning RESULT_OK with an intent whose
 * "type" extra is "register".
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.tallaro.th.ui.account.authentication.LoginOrRegisterFragment
import com.tallaro.th.utility.AppsFlyerEventLog

class RegisterLoginCallback(private val fragment: LoginOrRegisterFragment): (AppsFlyerEventLog) -> Unit {
    override fun invoke(appsFlyerEventLog: AppsFlyerEventLog) {
        appsFlyerEventLog.login()
        
        val intent = Intent()
        intent.putExtra("type", "register")
        
        // If the fragment has no activity, neither the result nor the finish is applied.
        fragment.getActivity()?.setResult(Activity.RESULT_OK, intent)
        fragment.getActivity()?.finish()
    }
}
