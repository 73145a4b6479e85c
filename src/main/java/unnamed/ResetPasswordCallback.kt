/*
 * Runs after a token refresh. Only the exact status "success" sends the reset-password request for
 * username. Any other status reaches the callback with a null user.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.repository.ChangePasswordRepository

class ResetPasswordCallback(private val repository: ChangePasswordRepository, private val username: String, private val resetPasswordData: AccountModel.ResetPassword, private val callback: ((EntityUser?, String?) -> Unit)) : ((EntityUser?, String) -> Unit) {
    override fun invoke(p1: EntityUser?, p2: String) {
        if (p2 == "success") {
            repository.resetPassword(username, resetPasswordData,  callback)
        } else {
            callback(null, p2)
        }
    }
}
