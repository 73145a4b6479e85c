package com.tallaro.th.database

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {
    @Test
    fun migrationsBringAVersionOneFileToTheCurrentUserTable() {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
                .name("old.db").callback(callback).build())
        val db = helper.writableDatabase
        for (migration in listOf(DatabaseMigration.MIGRATION_1_2, DatabaseMigration.MIGRATION_2_3,
                DatabaseMigration.MIGRATION_3_4)) {
            migration.migrate(db)
        }
        assertEquals(DatabaseMigration.DATABASE_VERSION, DatabaseMigration.MIGRATION_3_4.endVersion)
        db.execSQL("INSERT INTO User (id, user_access_token) VALUES (0, 'token')")
        db.query("SELECT user_access_token, user_is_new, user_is_notification FROM User").use {
            it.moveToFirst()
            assertEquals("token", it.getString(0))
            assertEquals(0, it.getInt(1))
            assertEquals(0, it.getInt(2))
        }
    }
}
