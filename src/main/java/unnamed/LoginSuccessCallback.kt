/*
 * Receives the event logger and records a completed registration under registerMethod. Only after
 * that does it pass the captured user to the activity's loginSuccess.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.utility.AppsFlyerEventLog

class LoginSuccessCallback(val registerMethod: String, private val activity: AuthenticationActivity, private val user: EntityUser): Function1<AppsFlyerEventLog, Unit> {
    override fun invoke(afy: AppsFlyerEventLog) {
        afy.completeRegister(registerMethod)
        activity.loginSuccess(user)
    }
}
