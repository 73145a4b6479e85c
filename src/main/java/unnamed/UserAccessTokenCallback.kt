/*
 * Forwards the user's access token to onAccessToken, doing nothing when the token is null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import kotlin.jvm.internal.Lambda

class UserAccessTokenCallback(
    private val onAccessToken: (String) -> Unit,
) : Lambda<Unit>(1),
    (EntityUser) -> Unit {

    override fun invoke(p1: EntityUser) {
        p1.accessToken?.let(onAccessToken)
    }
}
