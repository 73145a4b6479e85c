/*
 * Passes the user's access token to the wrapped callback, and does nothing when the token is null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback(private val callback: (accessToken: String) -> Unit) : (EntityUser) -> Unit {

    override fun invoke(entityUser: EntityUser) {
        entityUser.accessToken?.let {
            callback(it)
        }
    }
}
