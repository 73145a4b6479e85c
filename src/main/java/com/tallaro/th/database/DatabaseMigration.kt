/*
 * Holds the schema version number and the Room migrations that upgrade an existing file one step
 * at a time from version 1 to version 4. Each public MIGRATION property returns one of the private
 * Migration objects below. The 1 to 2 step creates the User table, and the next two steps each add
 * an integer flag column to it. AppDatabase registers all three, so Room runs them in order for a
 * version 1 file, for example 1 to 2, then 2 to 3, then 3 to 4.
 */
package com.tallaro.th.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseMigration {

    companion object {

        /**
         * This must equal the end version of the last registered Migration. Moving to 5 needs a
         * new Migration(4, 5) added to the array in AppDatabase.
         */
        const val DATABASE_VERSION = 4

        // migrate from version 1 to version 2
        val MIGRATION_1_2: Migration
            get() = createUserTable

        // migrate from version 2 to version 3
        val MIGRATION_2_3: Migration
            get() = addUserIsNew

        // migrate from version 3 to version 4
        val MIGRATION_3_4: Migration
            get() = addUserIsNotification


        /**
         * The getters above read these fields only when they are called, which is after the
         * companion is initialized, so declaring them below the getters is harmless.
         */
        private val addUserIsNotification: Migration = object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // In SQLite, an added column with a DEFAULT gives every existing row that
                    // value, here 0. Room checks the table against the User entity after
                    // migrating, so this column's type must agree with the entity.
                    database.execSQL("ALTER TABLE User ADD user_is_notification INTEGER DEFAULT 0")
                }
            }

        private val addUserIsNew: Migration = object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE User ADD user_is_new INTEGER DEFAULT 0")
                }
            }

        /**
         * IF NOT EXISTS lets this step pass on a version 1 file that already has a User table.
         * Such a table is left unchanged.
         */
        private val createUserTable: Migration = object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    val sql = "CREATE TABLE IF NOT EXISTS User (\n" +
                            "    id INTEGER PRIMARY KEY,\n" +
                            "    user_id TEXT, \n" +
                            "    user_nickname TEXT, \n" +
                            "    user_firstname TEXT,\n" +
                            "    user_lastname TEXT,\n" +
                            "    user_email TEXT,\n" +
                            "    user_gender TEXT,\n" +
                            "    user_image TEXT,\n" +
                            "    user_dob TEXT,\n" +
                            "    user_phone TEXT,\n" +
                            "    user_member_card_no TEXT,\n" +
                            "    user_member_card_point TEXT,\n" +
                            "    user_member_card_tier TEXT,\n" +
                            "    user_access_token TEXT,\n" +
                            "    user_member_card_matched TEXT,\n" +
                            "    user_country_code TEXT,\n" +
                            "    user_country_code_name TEXT,\n" +
                            "    user_verify_key TEXT,\n" +
                            "    user_roles TEXT,\n" +
                            "    user_facebook TEXT,\n" +
                            "    user_google TEXT,\n" +
                            "    user_line TEXT,\n" +
                            "    user_collected_coupons INTEGER\n)"
                    database.execSQL(sql)
                }
            }
    }
}
