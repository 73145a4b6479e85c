/*
 * Chains two callbacks: a user result with status "success" starts checkDataVerify with the
 * captured type, data and include, which reports to the caller's callback; any other status goes
 * straight to that callback with null for the other arguments.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository

class DataVerifyCallback(
    private val repository: MergeAccountOrMemberCardRepository,
    private val type: String,
    private val data: String,
    private val include: String,
    private val callback: (MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse?, String?, Int?) -> Unit,
) : (EntityUser?, String?) -> Unit {
    override fun invoke(p1: EntityUser?, p2: String?) {
        if (p2 == "success")
            repository.checkDataVerify(type, data, include, callback)
        else
            callback.invoke(null, p2, null)
    }
}
