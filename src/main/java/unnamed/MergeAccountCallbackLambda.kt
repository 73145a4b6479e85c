/*
 * Runs after an earlier step that reports a message. Only the exact message "success" leads to the
 * repository merging the account, with the caller's callback passed through to receive the
 * outcome. Any other message is handed straight to the callback with a null user.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository

class MergeAccountCallbackLambda(private val repository: MergeAccountOrMemberCardRepository,
                                         private val accountId: String,
                                         private val account: MergeAccountOrMemberCardModel.MergeAccount,
                                         private val callback: (EntityUser?, String?) -> Unit) : (EntityUser?, String) -> Unit {
    override fun invoke(user: EntityUser?, message: String) {
        if (message == "success") {
            repository.mergeAccount(accountId, account, callback)
        } else {
            callback(null, message)
        }
    }
}
