/*
 * Starts AppsFlyer event logging with the fragment's context and hands it a RegisterLoginCallback
 * built on the same fragment.
 */
package unnamed

import com.tallaro.th.ui.account.authentication.LoginOrRegisterFragment
import com.tallaro.th.utility.AppsFlyerEventLog

class AppsFlyerInitLambda(
    private val fragment: LoginOrRegisterFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.mContext
        val log = AppsFlyerEventLog(context)
        log.init(RegisterLoginCallback(fragment))
    }
}
