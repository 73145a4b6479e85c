/*
 * Wraps in a Callable a lookup of the User row with id 0, run through daoUser().getUser as a raw
 * SQLite query.
 */
package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery

import com.tallaro.th.database.accessDatabase.AccessUser
import com.tallaro.th.entity.EntityUser

import java.util.concurrent.Callable

class UserQueryCallable(private val accessUser: AccessUser) : Callable<EntityUser> {
    override fun call() = accessUser.database.daoUser().getUser(SimpleSQLiteQuery("SELECT * FROM User WHERE id = 0"))
}
