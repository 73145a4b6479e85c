/*
 * Wraps inserting one user through the database's user DAO as a Callable, so the insert can be
 * submitted to an executor.
 */
package unnamed

import com.tallaro.th.database.accessDatabase.AccessUser
import com.tallaro.th.entity.EntityUser
import java.util.concurrent.Callable

internal class InsertUserCallable(
    val accessUser: AccessUser,
    val user: EntityUser
) : Callable<Unit> {
    override fun call() {
        with(accessUser.database.daoUser()) {
            insert(user)
        }
    }
}
