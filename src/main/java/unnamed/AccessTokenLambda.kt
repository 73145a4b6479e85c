/*
 * Passes the user's access token to the callback, and skips the call entirely when the token is
 * null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenLambda(
    private val callback: (String?) -> Unit
) : (EntityUser) -> Unit {

    override fun invoke(user: EntityUser) {
        user.accessToken?.let { accessToken ->
            callback(accessToken)
        }
    }
}
