/*
 * Ignores the user and forwards only the string argument to the callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class UserStringCallbackLambda(private val callback: (String) -> Unit) : (EntityUser?, String) -> Unit {
    override fun invoke(user: EntityUser?, token: String) {
        callback(token)
    }
}
