/*
 * Reduces the reset result to a boolean: true only for the exact status "success", and false for
 * anything else, null included. The user is ignored.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class ResetPasswordResultCallback(
    private val callback: (type: Boolean) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(entityUser: EntityUser?, type: String?) {
        when(type) {
            "success" -> {
                callback.invoke(true)
            }
            else -> {
                callback.invoke(false)
            }
        }
    }
}
