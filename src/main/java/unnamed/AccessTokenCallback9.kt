/*
 * Passes a user's access token to the wrapped callback, skipping null tokens.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback9(private val callback: (String) -> Unit) : (EntityUser) -> Unit {
    override fun invoke(data: EntityUser) {
        data.accessToken?.let { callback(it) }
    }
}
