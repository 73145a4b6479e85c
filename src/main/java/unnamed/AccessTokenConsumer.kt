/*
 * Forwards a user's access token to the callback, and skips users whose token is null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenConsumer(private val callback: (String) -> Unit): Function1<EntityUser, Unit> {
    override fun invoke(user: EntityUser) {
        user.accessToken?.let {
            callback.invoke(it)
        }
    }
}
