/*
 * Gates the social-media verification check on a prior step's status, ignoring the user argument.
 * Any status other than "success" goes to onResult as the error, with null data and status code.
 * On success the repository checks the user id, social media type and verify code, reporting
 * through the same onResult.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository
import kotlin.jvm.internal.Lambda

class VerifyOtpResultHandler(
    private val repository: MergeAccountOrMemberCardRepository,
    private val userId: String,
    private val socialMediaType: String,
    private val verifyCode: String,
    private val onResult: (data: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse?, error: String?, statusCode: Int?) -> Unit,
) : Lambda<Unit>(2),
    (EntityUser?, String) -> Unit {

    override fun invoke(
        p1: EntityUser?,
        p2: String,
    ) {
        if (p2 != "success")
            onResult(null, p2, null)
        else
            repository.checkDataVerifySocialMedia(
                this.userId,
                this.socialMediaType,
                this.verifyCode,
                onResult
            )
    }
}
