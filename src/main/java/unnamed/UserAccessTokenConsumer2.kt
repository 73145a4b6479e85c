/*
 * Forwards the user's access token to the callback only when it is not null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class UserAccessTokenConsumer2(val callback: (String) -> Unit) : Function1<EntityUser, Unit> {
    override fun invoke(user: EntityUser) {
        user.accessToken?.let(callback)
    }
}
