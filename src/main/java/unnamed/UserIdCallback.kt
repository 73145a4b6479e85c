package unnamed

import com.tallaro.th.entity.EntityUser

/**
 * Forwards the stored user's id, which is null for a user the server gave none.
 */
class UserIdCallback(private val callback: (userId: String?) -> Unit) : (EntityUser) -> Unit {
    override fun invoke(user: EntityUser) {
        callback(user.userId)
    }
}
