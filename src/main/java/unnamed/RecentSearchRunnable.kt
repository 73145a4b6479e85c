/*
 * Loads recent searches, newest update_at first and at most 10 of them, and hands the list to the
 * callback.
 */
package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery

import com.tallaro.th.database.accessDatabase.AccessRecentSearch
import com.tallaro.th.entity.EntityRecentSearch

class RecentSearchRunnable(
    private val callback: (List<EntityRecentSearch>) -> Unit,
    private val database: AccessRecentSearch
) : Runnable {
    override fun run() {
        // The query runs synchronously, so run() belongs on a background thread, and the callback
        // is invoked on that same thread.
        val list = database.database.daoRecentSearch().getRecentSearch(
                SimpleSQLiteQuery("SELECT * FROM RecentSearch ORDER BY update_at DESC LIMIT 10")
            )

        callback.invoke(list)
    }
}
