/*
 * Holds the schema migration from version 1 to version 2, exposed as a static field so Java
 * callers can use it.
 */
package com.valnotix.wagebase.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class WagebaseMigrations {
    companion object {

        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The NOT NULL column needs a default for rows that already exist. Those rows get
                // the text 'null', not an SQL NULL.
                database.execSQL("alter table users add column avatarCacheUrl text not null default 'null'")
            }
        }

    }
}
