package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.utility.AppsFlyerEventLog

/**
 * A social sign-in of an existing member: the login event is logged, then the activity completes
 * login with the returned user.
 */
class ExistingUserAppsFlyerCallback(
    private val activity: AuthenticationActivity,
    private val user: EntityUser
) : (AppsFlyerEventLog) -> Unit {
    override fun invoke(afy: AppsFlyerEventLog) {
        afy.login()
        activity.loginSuccess(user)
    }
}
