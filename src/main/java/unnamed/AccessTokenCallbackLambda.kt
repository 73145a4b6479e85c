/*
 * Forwards the user's access token to the callback, but only when it is non-null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallbackLambda(private val callback: (String) -> Unit) : (EntityUser) -> Unit {
    override fun invoke(user: EntityUser) {
        user.accessToken?.let(callback)
    }
}
