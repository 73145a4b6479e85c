/*
 * Provides the app's single Room database, which holds the user, address master data and recent
 * search tables, and hands out the data access objects for them. Callers get it by invoking the
 * companion with a context. The first call builds "database.db" with the registered migrations and
 * caches it, and later calls return the cached instance.
 */
package com.tallaro.th.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tallaro.th.databaseAccessObject.DaoAddressMasterData
import com.tallaro.th.databaseAccessObject.DaoRecentSearch
import com.tallaro.th.databaseAccessObject.DaoUser
import com.tallaro.th.entity.EntityAddressMasterData
import com.tallaro.th.entity.EntityRecentSearch
import com.tallaro.th.entity.EntityUser

@Database(version = DatabaseMigration.DATABASE_VERSION,
        entities = [EntityUser::class, EntityAddressMasterData::class, EntityRecentSearch::class],
        exportSchema = false)
abstract class  AppDatabase: RoomDatabase() {
    abstract fun daoUser(): DaoUser
    abstract fun daoAddressMasterData(): DaoAddressMasterData
    abstract fun daoRecentSearch(): DaoRecentSearch


    companion object {

        /**
         * Volatile makes an instance written under the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The steps chain 1 to 2, 2 to 3 and 3 to 4, so a file at any of those versions can be
         * upgraded to DATABASE_VERSION. A file with no path to that version cannot be opened this
         * way.
         */
        private val allMigrations = arrayOf(
                DatabaseMigration.MIGRATION_1_2,
                DatabaseMigration.MIGRATION_2_3,
                DatabaseMigration.MIGRATION_3_4
        )

        operator fun invoke(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // The second null check catches a thread that waited on the lock while another
                // thread built the database, so only one database gets built.
                instance ?: run {
                    val builder = Room.databaseBuilder(context, AppDatabase::class.java, "database.db")
                            .addMigrations(*allMigrations)
                    val database = builder.build()
                    instance = database
                    database
                }
            }
        }
    }

    fun destroyInstance() {

    }
}
