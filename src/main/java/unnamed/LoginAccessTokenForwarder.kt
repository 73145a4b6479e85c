/*
 * Passes the logged-in user's access token to the callback when it is non-null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class LoginAccessTokenForwarder(private val callback: (String) -> Unit) : (EntityUser) -> Unit {
    override fun invoke(me: EntityUser) {
        me.accessToken?.let {
            callback(it)
        }
    }
}
