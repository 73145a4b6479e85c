/*
 * Passes the user's access token to onUserToken, and skips the call when the token is null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import kotlin.jvm.internal.Lambda

class UserAccessTokenHandler(
    private val onUserToken: (String) -> Unit,
) : Lambda<Unit>(1),
    (EntityUser) -> Unit {

    override fun invoke(p1: EntityUser) {
        p1.accessToken?.let(onUserToken)
    }
}
