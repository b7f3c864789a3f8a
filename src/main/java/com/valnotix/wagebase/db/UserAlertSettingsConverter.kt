package com.valnotix.wagebase.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.cynovio.core.model.settings.UserAlertSettings

/**
 * Stores a user's alert settings as a JSON column. Room builds this converter itself, so it keeps
 * its own Gson. A null column and an empty string both read back as null.
 */
class UserAlertSettingsConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromUserAlertSettings(userAlertSettings: UserAlertSettings?): String? =
        userAlertSettings?.let { gson.toJson(it) }

    @TypeConverter
    fun toUserAlertSettings(json: String?): UserAlertSettings? =
        if (!json.isNullOrEmpty()) gson.fromJson(json, UserAlertSettings::class.java) else null
}
