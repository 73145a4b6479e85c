/*
 * Chains a password change after an earlier step that reports a user and a message.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.repository.ChangePasswordRepository

class ChangePasswordCallback(
    private val repository: ChangePasswordRepository,
    private val password: String,
    private val request: AccountModel.ChangePassword,
    private val callback: (EntityUser?, String?) -> Unit
) : Function2<EntityUser?, String, Unit> {
    override fun invoke(user: EntityUser?, message: String) {
        // Only the exact "success" message calls the repository, which answers through the same
        // callback; any other message is passed on with a null user, and the user argument is
        // never read.
        when (message) {
            "success" -> {
                repository.changePassword(password, request, callback)
            }
            else -> callback.invoke(null, message)
        }
    }
}
