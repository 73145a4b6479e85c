/*
 * Passes the user on only when the status equals "success"; any other status, null included,
 * delivers a null user.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class EntityUserCallbackLambda(
    private val callback: (EntityUser?, String?) -> Unit
) : Function2<EntityUser?, String?, Unit> {
    override fun invoke(p1: EntityUser?, p2: String?) {
        if (p2 == "success") callback(p1, p2)
        else callback(null, p2)
    }
}
