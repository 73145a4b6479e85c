/*
 * Passes the user's access token to the listener, and does nothing when the token is null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback2(private val listener: (String) -> Unit) : (EntityUser) -> Unit {
    override fun invoke(user: EntityUser) {
        user.accessToken?.let {
            val accessToken = it
            listener(accessToken)
        }
    }
}
