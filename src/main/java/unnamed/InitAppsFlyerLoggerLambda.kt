/*
 * On invocation, builds an AppsFlyerEventLog from the fragment's mContext and initialises it with
 * a RegisterCompleteHandler that wraps the same fragment.
 */
package unnamed

import com.tallaro.th.ui.account.authentication.enterUserDetail.EnterUserDetailFragment
import com.tallaro.th.utility.AppsFlyerEventLog

class InitAppsFlyerLoggerLambda(private val fragment: EnterUserDetailFragment) : () -> Unit {
    override fun invoke() {
        val afy = AppsFlyerEventLog(fragment.mContext)
        afy.init(RegisterCompleteHandler(fragment))
    }
}
