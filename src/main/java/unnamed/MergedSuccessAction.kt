/*
 * Action run after an account merge that shows the merged-success dialog and then reports
 * "success" to the fragment's login callback, if one is set.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.DialogMergedSuccess
import com.tallaro.th.ui.account.setting.SocialAuthenticationFragment

class MergedSuccessAction constructor(private val socialAuthenticationFragment: SocialAuthenticationFragment) : () -> Unit {
    override fun invoke() {
        DialogMergedSuccess(socialAuthenticationFragment.mContext).show()
        socialAuthenticationFragment.isLoginSuccessFull?.invoke("success")
    }
}
