package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.tallaro.th.database.accessDatabase.AccessRecentSearch

/**
 * Deletes every recent search synchronously on the calling thread and hands the DAO's answer to
 * the callback.
 */
class DeleteAllTask(private val callback: (Int) -> Unit, private val database: AccessRecentSearch) : Runnable {
    override fun run() {
        callback(database.database.daoRecentSearch().deleteAll(SimpleSQLiteQuery("DELETE FROM RecentSearch")))
    }
}
