/*
 * Records a login event through the logging helper, then ends the hosting activity with RESULT_OK
 * and a "type" extra of "verify".
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.tallaro.th.ui.account.authentication.enterPassword.EnterPasswordFragment
import com.tallaro.th.utility.AppsFlyerEventLog

class LoginVerifyLambda(val fragment: EnterPasswordFragment) : (AppsFlyerEventLog) -> Unit {
    override fun invoke(loggingHelper: AppsFlyerEventLog) {
        loggingHelper.login()
        val result = Intent()
        result.putExtra("type", "verify")
        // If the fragment has no activity, getActivity() is null and both setting the result and
        // finishing are skipped.
        fragment.getActivity()?.setResult(Activity.RESULT_OK, result)
        fragment.getActivity()?.finish()
    }
}
