/*
 * Runs after a user lookup. On "success" it asks the repository to check the OTP for the stored
 * contact, and the repository's result goes to the caller's callback. Any other status goes
 * straight to the callback with a null result and a null service code. The user value is not used.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository

class CheckVerifyOtpCallback(private val repository: MergeAccountOrMemberCardRepository,
                             private val contact: String,
                             private val otp: MergeAccountOrMemberCardModel.CheckVerifyOtp,
                             private val callback: (result: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse?, status: String?, serviceCode: Int?) -> Unit
) : (EntityUser?, String?) -> Unit {

    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success")
            repository.checkVerifyOtp(contact, otp, callback)
        else
            callback(null, status, null)
    }
}
