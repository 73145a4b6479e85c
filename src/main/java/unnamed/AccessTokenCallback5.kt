/*
 * Passes a user's access token to the wrapped callback, and skips users whose token is null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback5(private val callback: (String) -> Unit) : (EntityUser) -> Unit {
    override fun invoke(entityUser: EntityUser) {
        entityUser.accessToken?.let { token -> callback(token) }
    }
}
