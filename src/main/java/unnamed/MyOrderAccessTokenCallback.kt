/*
 * Hands the user's access token to callback; a null token calls nothing.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class MyOrderAccessTokenCallback(val callback: (String) -> Unit): Function1<EntityUser, Unit> {
    override fun invoke(token: EntityUser) {
        token.accessToken?.let { callback.invoke(it) }
    }
}
