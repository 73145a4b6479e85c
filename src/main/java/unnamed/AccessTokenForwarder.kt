/*
 * Passes a user's access token to the callback, doing nothing when the token is null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenForwarder(private val callback: (String) -> Unit) : (EntityUser) -> Unit {
    override fun invoke(guestUser: EntityUser) {
        guestUser.accessToken?.let {
            callback(it)
        }
    }
}
