package unnamed

import com.tallaro.th.ui.account.setting.SocialAuthenticationFragment

/**
 * After a social account merge, the screen is told of the success so it reads the account again.
 */
class MergeCompleteHandler(private val fragment: SocialAuthenticationFragment) : () -> Unit {
    override fun invoke() {
        fragment.isLoginSuccessFull?.invoke("success")
    }
}
