/*
 * Routes a social login status. "success" goes to the fragment's isLoginSuccessFull callback. Any
 * other status is shown in a dialog, and a null status shows the generic error string instead.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.ui.account.setting.SocialAuthenticationFragment

class SocialLoginResultHandler(private val fragment: SocialAuthenticationFragment) : (String?) -> Unit {

    override fun invoke(status: String?) {
        if (status == "success")
            fragment.isLoginSuccessFull?.invoke(status)
        else
            fragment.dialogMessage(status ?: fragment.resources.getString(R.string.error))
    }
}
