/*
 * Passes a user's access token to the wrapped callback, and does nothing for users whose token is
 * null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback11(private val callback: (String) -> Unit) :
    (EntityUser) -> Unit {
    override fun invoke(user: EntityUser) {
        user.accessToken?.let { callback(it) }
    }

}
