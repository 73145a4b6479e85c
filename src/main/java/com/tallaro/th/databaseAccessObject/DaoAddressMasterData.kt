/*
 * Room access to the AddressMasterData table: the caller builds the SQL for the three raw-query
 * reads, while insert and delete run fixed statements.
 */
package com.tallaro.th.databaseAccessObject

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.tallaro.th.entity.EntityAddressMasterData
import com.tallaro.th.model.UtilityModel

@Dao
interface DaoAddressMasterData {

    /**
     * Uses Room's default abort strategy, so inserting an admd_id that is already stored throws.
     */
    @Insert
    fun insert(employee: EntityAddressMasterData)

    @RawQuery
    fun getAddress(query: SupportSQLiteQuery): List<UtilityModel.PickListAddress>

    @RawQuery
    fun getAddressId(query: SupportSQLiteQuery): String

    @RawQuery
    fun checkAddress(query: SupportSQLiteQuery): List<String>

    @Query("DELETE FROM AddressMasterData")
    fun delete()

}
