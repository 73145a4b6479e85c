package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.authentication.enterPassword.EnterPasswordFragment
import com.tallaro.th.utility.AppsFlyerEventLog

internal class LoginAppsFlyerLambda(
    val fragment: EnterPasswordFragment,
    val user: EntityUser) : (AppsFlyerEventLog) -> Unit {
    /**
     * Logs the login event first, then saves the user, with LoginSavedCallback handling the result.
     */
    override fun invoke(afy: AppsFlyerEventLog) {
        afy.login()
        fragment.viewModel.saveUserToDatabase(user, LoginSavedCallback(fragment))
    }
}
