/*
 * Wraps an update of one user row as a Callable, so the database write happens only when call is
 * invoked.
 */
package unnamed

import com.tallaro.th.database.accessDatabase.AccessUser
import com.tallaro.th.entity.EntityUser
import java.util.concurrent.Callable

class UpdateUserCallable(private val accessUser: AccessUser, private val entity: EntityUser) : Callable<Unit> {
    override fun call() {
        accessUser.database.daoUser().update(entity)
    }
}
