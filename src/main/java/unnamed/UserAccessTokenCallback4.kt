/*
 * Passes the user's access token to the callback, skipping any user whose token is null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class UserAccessTokenCallback4(val callback: (String) -> Unit) : Function1<EntityUser, Unit> {
    override fun invoke(user: EntityUser) {
        user.accessToken?.let { token -> callback(token) }
    }
}
