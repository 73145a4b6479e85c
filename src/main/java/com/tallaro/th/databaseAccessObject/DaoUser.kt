/*
 * Room access to EntityUser rows: reads run SQL the caller builds, insert adds a row and update
 * rewrites the row matching the entity's primary key.
 */
package com.tallaro.th.databaseAccessObject

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.tallaro.th.entity.EntityUser

@Dao
interface DaoUser {

    @RawQuery
    fun getUser(query: SupportSQLiteQuery): EntityUser

    @Insert
    fun insert(user: EntityUser)

    @Update
    fun update(user: EntityUser)

    @RawQuery
    fun getAll(query: SupportSQLiteQuery): MutableList<EntityUser>
}
