/*
 * Passes the user's access token to the callback, skipping users without one.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

internal class AccessTokenCallbackLambda2(
        val callback: (String) -> Unit
) : (EntityUser) -> Unit {
    override fun invoke(user: EntityUser) {
        user.accessToken?.let { callback(it) }
    }
}
