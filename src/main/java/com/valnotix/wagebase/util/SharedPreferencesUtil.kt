package com.valnotix.wagebase.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.valnotix.wagebase.WageBaseApplication
import com.cynovio.core.model.Location
import com.cynovio.core.model.User

/**
 * The schedule (location) chosen for the terminal, kept per terminal user in the app's shared
 * preferences file. Id 0 is the all-schedules choice, and also what a user without a saved choice
 * reads back.
 */
class SharedPreferencesUtil(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(WageBaseApplication.SHARED_PREFS_FILE, Context.MODE_PRIVATE)

    fun setLocationPref(user: User, location: Location) {
        preferences.edit {
            putLong(locationIdKey(user), location.id)
            putString(locationNameKey(user), location.name)
        }
    }

    fun getLocationPrefId(user: User): Long = preferences.getLong(locationIdKey(user), 0L)

    fun getLocationPrefName(user: User): String? = preferences.getString(locationNameKey(user), null)

    /**
     * Drops the schedule saved for [user].
     */
    fun clearApplicationSharedPreferences(user: User) {
        preferences.edit {
            remove(locationIdKey(user))
            remove(locationNameKey(user))
        }
    }

    private fun locationIdKey(user: User) = "$PREF_LOCATION_ID.${user.id}"

    private fun locationNameKey(user: User) = "$PREF_LOCATION_NAME.${user.id}"

    companion object {
        private const val PREF_LOCATION_ID = "terminal.locationId"
        private const val PREF_LOCATION_NAME = "terminal.locationName"
    }
}
