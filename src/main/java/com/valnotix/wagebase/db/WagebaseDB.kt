/*
 * Declares the Room database at schema version 2 with four entity tables and one DAO. The
 * converters listed here apply to every entity and to the DAO.
 */
package com.valnotix.wagebase.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [UserEntity::class, AccountEntity::class, TerminalEntity::class, LocationEntity::class], version = 2, exportSchema = true)
@TypeConverters(PositionsConverter::class, LocationsConverter::class, UserAlertSettingsConverter::class,
    AccountConverters::class, TerminalConverters::class)
abstract class WagebaseDB : RoomDatabase() {
    abstract fun wagebaseDao() : WagebaseDao
}
