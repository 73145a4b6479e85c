/*
 * Passes a user's access token to the wrapped callback; a user whose token is null is skipped
 * without any call.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback8(private val callback: (String) -> Unit) : (EntityUser) -> Unit {
    override fun invoke(p1: EntityUser) {
        p1.accessToken?.let {
            callback.invoke(it)
        }
    }
}
