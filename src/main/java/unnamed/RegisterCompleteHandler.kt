/*
 * Logs a completed registration for the fragment's contact type through the given AppsFlyer event
 * log. It then returns RESULT_OK with type "register" to the calling activity and closes the
 * activity. Both activity calls are skipped when the fragment has no activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.tallaro.th.ui.account.authentication.enterUserDetail.EnterUserDetailFragment
import com.tallaro.th.utility.AppsFlyerEventLog

class RegisterCompleteHandler(private val fragment: EnterUserDetailFragment) : (AppsFlyerEventLog) -> Unit {

    override fun invoke(log: AppsFlyerEventLog) {
        log.completeRegister(fragment.contactType)

        val intent = Intent()
        intent.putExtra("type", "register")
        // The result is set before finish, so the caller receives it when the activity closes.
        fragment.getActivity()?.setResult(Activity.RESULT_OK, intent)
        fragment.getActivity()?.finish()
    }
}
