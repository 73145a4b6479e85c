/*
 * Checks that AppDatabase upgrades an old file on disk. The test first writes a version-1 SQLite
 * file by hand through the platform API. It then opens that file through AppDatabase on a worker
 * thread, writes and reads through the DAOs, and compares the stored version with
 * DatabaseMigration.DATABASE_VERSION.
 */
package com.tallaro.th.database

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.tallaro.th.entity.EntityRecentSearch
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.resetAppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {
    @After
    fun closeDatabase() {
        // Resetting after the test also closes the instance opened by the final assertion, so the
        // next test finds no open file.
        resetAppDatabase()
    }

    /**
     * A version-1 file (address master data and recent searches, no User table yet) is opened by
     * AppDatabase: the migrations run, Room checks the result against the entities, and the old
     * rows stay.
     */
    @Test
    fun aVersionOneFileOpensThroughAppDatabaseWithItsRowsKept() {
        // The reset also returns the application context, whose database path is where AppDatabase
        // looks for database.db.
        val context = resetAppDatabase()
        // mkdirs makes sure the directory exists, because openOrCreateDatabase does not create
        // missing parent directories.
        val file = context.getDatabasePath("database.db").apply { parentFile?.mkdirs() }
        // use closes this connection before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `AddressMasterData` (`admd_id` TEXT NOT NULL, `admd_tambon_id` TEXT, `admd_tambon_th` TEXT, `admd_tambon_en` TEXT, `admd_postalcode` TEXT, `admd_district_id` TEXT, `admd_district_th` TEXT, `admd_district_en` TEXT, `admd_province_id` TEXT, `admd_province_th` TEXT, `admd_province_en` TEXT, PRIMARY KEY(`admd_id`))")
            db.execSQL("CREATE TABLE `RecentSearch` (`id` TEXT NOT NULL, `update_at` INTEGER, PRIMARY KEY(`id`))")
            // One row with a known timestamp, so the read after migration can show that it
            // survived.
            db.execSQL("INSERT INTO RecentSearch (id, update_at) VALUES ('serum', 5)")
            // The user version written here is what tells Room the file is at version 1 and must
            // be migrated.
            db.version = 1
        }

        // Room refuses queries on the main thread, which is the test's thread.
        val (recent, user) = Executors.newSingleThreadExecutor().submit(Callable {
            val database = AppDatabase(context)
            // Inserting a user succeeds only if the migrations created the User table, which
            // version 1 lacks.
            database.daoUser().insert(EntityUser(accessToken = "token"))
            database.daoRecentSearch().getRecentSearch(SimpleSQLiteQuery("SELECT * FROM RecentSearch")) to
                database.daoUser().getUser(SimpleSQLiteQuery("SELECT * FROM User WHERE id = 0"))
        }).get()

        assertEquals(listOf(EntityRecentSearch("serum", 5)), recent)
        assertEquals("token", user.accessToken)
        // The version stored in the file after opening must equal the current schema version.
        assertEquals(DatabaseMigration.DATABASE_VERSION, AppDatabase(context).openHelper.readableDatabase.version)
    }
}
