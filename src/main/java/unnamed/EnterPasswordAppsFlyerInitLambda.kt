/*
 * When invoked, creates an AppsFlyer event logger on the password fragment's context and
 * initialises it, passing a LoginVerifyLambda for the same fragment to init.
 */
package unnamed

import com.tallaro.th.ui.account.authentication.enterPassword.EnterPasswordFragment
import com.tallaro.th.utility.AppsFlyerEventLog

class EnterPasswordAppsFlyerInitLambda(val presenter: EnterPasswordFragment) : () -> Unit {
    override fun invoke() {
        val eventLog = AppsFlyerEventLog(presenter.mContext)

        eventLog.init(LoginVerifyLambda(presenter))
    }
}
