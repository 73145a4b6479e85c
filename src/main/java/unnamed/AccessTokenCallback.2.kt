package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback(private val callback: (String) -> Unit): (EntityUser) -> Unit {
    override fun invoke(user: EntityUser) {
        // A user without an access token never triggers the callback.
        user.accessToken?.let { token -> callback(token) }
    }
}
