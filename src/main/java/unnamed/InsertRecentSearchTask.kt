package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.tallaro.th.database.accessDatabase.AccessRecentSearch

/**
 * Stores the text as a recent search made at date, synchronously on the calling thread. The text
 * is the row id, so searching it again only moves its update_at. The DAO's answer goes to the
 * callback.
 */
class InsertRecentSearchTask(private val text: String, private val date: Long, private val callback: (Boolean) -> Unit, private val database: AccessRecentSearch) : Runnable {
    override fun run() {
        callback(database.database.daoRecentSearch().insertOrReplace(
            SimpleSQLiteQuery("INSERT OR REPLACE INTO RecentSearch (id, update_at) VALUES (?, ?)", arrayOf<Any>(text, date))
        ))
    }
}
