/*
 * Stores boolean flags in SharedPreferences under each Flag's key; unset flags use the flag's
 * default, and writes apply asynchronously.
 */
package com.valnotix.wagebase.featureflags

import android.content.SharedPreferences

class FeatureFlags(private val preferences: SharedPreferences) {
    operator fun get(flag: Flag): Boolean {
        return preferences.getBoolean(flag.key, flag.enabledByDefault)
    }

    fun set(flag: Flag, enabled: Boolean) {
        preferences.edit().putBoolean(flag.key, enabled).apply()
    }
}
