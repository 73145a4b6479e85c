/*
 * When the Google unlink task completes, clears the Google field on the fragment's user and asks
 * the fragment to unlink it. The task's outcome is not inspected, and nothing happens when the
 * fragment has no user.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.PersonalInfoFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class GoogleUnlinkListener(private val fragment: PersonalInfoFragment) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        fragment.user?.let {
            it.google = ""
            fragment.unLinkSocial(it)
        }
    }
}
