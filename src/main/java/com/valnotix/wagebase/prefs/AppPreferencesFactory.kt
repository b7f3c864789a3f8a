package com.valnotix.wagebase.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.google.gson.Gson

/**
 * Factory class for providing a singleton instance of [AppPreferences].
 */
class AppPreferencesFactory {
    companion object {
        private lateinit var singleton: AppPreferences
        private const val CURRENT_USER_LEGACY_KEY = "currentUser"

        /*
        Singleton for our AppPreferences instance. Since we are gradually transitioning from
        getDefaultSharedPreferences, we need to perform transition work to correct our preferences.
        This works by transitioning from one instance to another, and removing out of scope preferences
        from each preference file.
         */
        fun getInstance(context: Context, appName: String, gson: Gson): AppPreferences =
            synchronized(AppPreferencesFactory::class.java) {
                // The file name embeds appName, so each app name gets its own private preferences
                // file.
                val appPrefs = context.getSharedPreferences("com-valnotix-$appName", Context.MODE_PRIVATE)
                val loginsPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                // Migration runs before the instance is built, so the new AppPreferences reads the
                // moved login.
                updatePreferences(appPrefs, loginsPrefs)
                singleton = AppPreferences(appPrefs, gson)
                singleton
            }

        private fun updatePreferences(
            appPrefs: SharedPreferences,
            loginPrefs: SharedPreferences
        ) {
            // clean up out of scope user information
            if (appPrefs.contains(CURRENT_USER_LEGACY_KEY)) {
                appPrefs.edit {
                    remove(CURRENT_USER_LEGACY_KEY)
                }
            }

            // The login is written to the app file before it is removed from the default file, so
            // it is never missing from both at once.
            if (loginPrefs.contains(AppPreferences.PREF_CURRENT_LOGIN)) {
                val cachedLogin = loginPrefs.getString(AppPreferences.PREF_CURRENT_LOGIN, "")
                appPrefs.edit {
                    putString(AppPreferences.PREF_CURRENT_LOGIN, cachedLogin)
                }
                loginPrefs.edit {
                    remove(AppPreferences.PREF_CURRENT_LOGIN)
                }
            }
        }
    }
}
