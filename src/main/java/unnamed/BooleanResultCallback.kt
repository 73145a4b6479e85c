/*
 * Reduces a status result to a boolean: true only for exactly "success", and false for anything
 * else, null included.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class BooleanResultCallback(private val callback: (Boolean) -> Unit): Function2<EntityUser?, String?, Unit> {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
