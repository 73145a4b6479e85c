/*
 * Reads, inserts and deletes recent searches. Each call starts a task on a new thread, gives it
 * this object for database access and passes the result back through the callback.
 */
package com.tallaro.th.database.accessDatabase

import android.content.Context
import com.tallaro.th.database.AppDatabase
import com.tallaro.th.entity.EntityRecentSearch
import unnamed.DeleteAllTask
import unnamed.InsertRecentSearchTask
import unnamed.RecentSearchRunnable

class AccessRecentSearch(val context: Context) {

    val database: AppDatabase = AppDatabase.invoke(context)

    fun getRecentSearch(callback: (List<EntityRecentSearch>) -> Unit) {
        Thread(RecentSearchRunnable(callback,this)).start()
    }

    fun insertRecentSearch(text: String, date: Long, callback: (Boolean) -> Unit) {
        Thread(InsertRecentSearchTask(text, date, callback, this)).start()
    }

    fun deleteAll(callback: (Int) -> Unit) {
        Thread(DeleteAllTask(callback, this)).start()
    }
}
