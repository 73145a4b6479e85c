package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery

import com.tallaro.th.database.accessDatabase.AccessUser
import com.tallaro.th.entity.EntityUser

import java.util.concurrent.Callable

class AllUserCallable(private val accessUser: AccessUser) : Callable<List<EntityUser>> {
    /**
     * Reads every User row, building a new raw query on each call.
     */
    override fun call() = accessUser.database.daoUser().getAll(SimpleSQLiteQuery("SELECT * FROM User"))
}
