/*
 * Declares the suspend Room queries that clear, read, write and delete rows in the four tables.
 * The terminal is kept as a single row with id 0 in app_table, which both getTerminalEntity and
 * updateTerminalLocationId address directly.
 */
package com.valnotix.wagebase.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WagebaseDao {

    @Query("DELETE FROM app_table")
    suspend fun clearAppTable()

    @Query("DELETE FROM accounts")
    suspend fun clearAccounts()

    @Query("DELETE FROM users")
    suspend fun clearUsers()

    @Query("DELETE FROM locations")
    suspend fun clearLocations()

    /**
     * Returns null while no row with id 0 exists. The update below also changes nothing in that
     * case.
     */
    @Query("SELECT * FROM app_table WHERE id = 0")
    suspend fun getTerminalEntity(): TerminalEntity?

    @Query("SELECT * FROM accounts WHERE id = :accountId")
    suspend fun getAccount(accountId: Long): AccountEntity?

    @Query("SELECT * FROM users WHERE id = :userId")
    suspend fun getUser(userId: Long): UserEntity?

    @Query("SELECT * FROM locations WHERE id = :locationId")
    suspend fun getLocation(locationId: Long): LocationEntity?

    @Query("UPDATE app_table SET terminalLocationId = :terminalLocationId WHERE id = 0")
    suspend fun updateTerminalLocationId(terminalLocationId: Long)

    /**
     * REPLACE removes any row with the same primary key and then inserts this one, so saving the
     * same id again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTerminalEntity(terminalEntity: TerminalEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccount(account: AccountEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity)

    @Delete
    suspend fun deleteUser(userEntity: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocation(location: LocationEntity)

    @Delete
    suspend fun deleteLocation(locationEntity: LocationEntity)

    @Delete
    suspend fun deleteAccount(accountEntity: AccountEntity)
}
