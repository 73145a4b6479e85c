/*
 * Room access to the RecentSearch table, in which every read, write and delete except insert runs
 * SQL that the caller supplies.
 */
package com.tallaro.th.databaseAccessObject

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.tallaro.th.entity.EntityRecentSearch

@Dao
interface DaoRecentSearch {

    @RawQuery
    fun getOneRecentSearch(query: SupportSQLiteQuery): Boolean

    @RawQuery
    fun getRecentSearch(query: SupportSQLiteQuery): List<EntityRecentSearch>

    /**
     * Uses the default abort strategy, so an id that is already stored makes this throw.
     */
    @Insert
    fun insert(employee: EntityRecentSearch)

    @RawQuery
    fun insertOrReplace(query: SupportSQLiteQuery): Boolean

    @RawQuery
    fun deleteAll(query: SupportSQLiteQuery): Int
}
