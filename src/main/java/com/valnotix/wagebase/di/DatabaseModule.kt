/*
 * Builds the single Room database named wagebaseDB, wiring in Gson-based type converters and the
 * migration from version 1 to 2.
 */
package com.valnotix.wagebase.di

import androidx.room.Room
import com.google.gson.Gson
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.db.AccountConverters
import com.valnotix.wagebase.db.TerminalConverters
import com.valnotix.wagebase.db.UserConverters
import com.valnotix.wagebase.db.WagebaseDB
import com.valnotix.wagebase.db.WagebaseMigrations
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun providesWagebaseDB(app: WageBaseApplication, gson: Gson): WagebaseDB {
        val builder = Room.databaseBuilder(
                app,
                WagebaseDB::class.java,
                "wagebaseDB"
        )
        // The converters are passed in as instances because each one is constructed with the
        // shared Gson.
        builder.addTypeConverter(AccountConverters(gson))
        builder.addTypeConverter(UserConverters(gson))
        builder.addTypeConverter(TerminalConverters(gson))
        // Only the 1-to-2 migration is registered, and no destructive fallback is set, so Room
        // fails to open the database for any other upgrade path.
        builder.addMigrations(WagebaseMigrations.MIGRATION_1_2)
        return builder.build()
    }
}
