/*
 * Forwards a user's access token to the callback, skipping users without one.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback12(private val callback: (value: String) -> Unit) : (EntityUser) -> Unit {
	override fun invoke(user: EntityUser) {
		user.accessToken?.let {
			callback(it)
		}
	}
}
