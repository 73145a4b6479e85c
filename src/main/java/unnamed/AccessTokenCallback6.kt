/*
 * Passes a user's non-null access token to the wrapped callback; a null token is dropped silently.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback6(private val callback: (accessToken: String) -> Unit): (EntityUser) -> Unit {
    override fun invoke(data: EntityUser) {
        data.accessToken?.let {
            callback(it)
        }
    }
}
