/*
 * Room row of the RecentSearch table, keyed by a caller-chosen id and carrying an optional Long
 * update_at.
 */
package com.tallaro.th.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RecentSearch")
data class EntityRecentSearch(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id: String = "",

    @ColumnInfo(name = "update_at")
    var updateAt: Long? = null
)
