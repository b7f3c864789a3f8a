/*
 * Wraps a SharedPreferences file with typed reads and writes for the last username, the last
 * environment name, the stored current login and a one-time Room migration flag. Writes go through
 * the core-ktx edit block, which applies changes asynchronously by default. Only the save methods
 * are synchronized.
 */
package com.valnotix.wagebase.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson

class AppPreferences constructor(
    private val mPreferences: SharedPreferences,
    private val gson: Gson
) {
    companion object {
        const val PREF_LAST_USERNAME = "auth.lastUsername"
        const val PREF_ENVIRONMENT = "network.lastEnvironmentName"
        const val PREF_CURRENT_LOGIN = "currentLogin"

        /**
         * -1 is the only value treated as "no user"; 0 and any other number count as valid.
         */
        fun isUserIdInvalid(userId: Long) = userId == -1L
    }

    @Synchronized
    fun saveLastUsername(userName: String?) {
        mPreferences.edit {
            putString(PREF_LAST_USERNAME, userName)
        }
    }

    /**
     * If the key is absent, this returns an empty string rather than null.
     */
    fun getLastUserName(): String = mPreferences.getString(PREF_LAST_USERNAME, "") ?: ""

    @Synchronized
    fun saveLastEnvironment(environment: String?) {
        mPreferences.edit {
            putString(PREF_ENVIRONMENT, environment)
        }
    }

    /**
     * The caller's default is returned when no environment has been saved.
     */
    fun getLastEnvironment(defaultEnvironment: String): String =
        mPreferences.getString(PREF_ENVIRONMENT, defaultEnvironment) ?: defaultEnvironment

    fun removeAccountInformation() {
    }

    fun removeUserInformation() {
        mPreferences.edit {
            remove(PREF_CURRENT_LOGIN)
        }
    }

    /**
     * Nothing in this class ever clears this flag once it is set.
     */
    fun hasRunRoomMigration(): Boolean = mPreferences.getBoolean("hasRun30RoomMigration", false)

    fun setHasRunRoomMigration() =
        mPreferences.edit { putBoolean("hasRun30RoomMigration", true) }
}
