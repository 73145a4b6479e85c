/*
 * Completion handler for a user step that resends the OTP with the stored phone number and request
 * only when that step reports exactly "success".
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository

class ResendOtpCallback(
    private val repository: MergeAccountOrMemberCardRepository,
    private val phoneNumber: String,
    private val otp: MergeAccountOrMemberCardModel.ResendOtp,
    private val callback: (MergeAccountOrMemberCardModel.ResendOtpResponse?, String?, Int?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, message: String?) {
        if (message == "success") {
            repository.resendOtp(phoneNumber, otp, callback)
        } else {
            // On any other message, which may be null, the caller gets a null response and code
            // with that message.
            callback(null, message, null)
        }
    }
}
