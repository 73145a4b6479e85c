/*
 * Passes the user's access token on to callback only when it is not null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class NonNullAccessTokenLambda(val callback : (String) -> Unit) : (EntityUser) -> Unit {
    override fun invoke(p1: EntityUser) {
        p1.accessToken?.let { token ->
            callback(token)
        }
    }
}
