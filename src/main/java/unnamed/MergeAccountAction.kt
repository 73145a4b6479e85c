/*
 * Wraps a call to the fragment's mergeAccount, with a captured OTP-check response and OTP, so it
 * can be passed around and run as a no-argument action.
 */
package unnamed

import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.setting.SocialAuthenticationFragment

class MergeAccountAction(
    private val fragment: SocialAuthenticationFragment,
    private val response: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse,
    private val otp: String
) : () -> Unit {
    override fun invoke() {
        fragment.mergeAccount(response, otp)
    }
}
