/*
 * Forwards a user's access token to the callback; a null token is skipped.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

internal class AccessTokenForwardLambda(
        val callback: (String) -> Unit
) : (EntityUser) -> Unit {
    override fun invoke(user: EntityUser) {
        user.accessToken?.let { callback(it) }
    }
}
