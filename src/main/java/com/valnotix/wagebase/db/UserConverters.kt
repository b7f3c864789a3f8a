/*
 * Room converters, supplied as an instance, that store a User.Role as its integer id and store
 * UserAlertSettings and User as Gson JSON strings. A null value is written as null.
 */
package com.valnotix.wagebase.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.cynovio.core.model.User
import com.cynovio.core.model.settings.UserAlertSettings

@ProvidedTypeConverter
class UserConverters(
    val gson: Gson
){

    @TypeConverter
    fun fromRoleType(type: User.Role): Int = type.id

    @TypeConverter
    fun toRoleType(type: Int): User.Role? = User.Role.values().find { it.id == type }

    @TypeConverter
    fun fromUserAlertSettings(userAlertSettings: UserAlertSettings?): String? =
        userAlertSettings?.let {
            gson.toJson(userAlertSettings)
        }

    @TypeConverter
    fun toUserAlertSettings(userAlertSettingsJson: String?): UserAlertSettings? =
        if (!userAlertSettingsJson.isNullOrEmpty())
            gson.fromJson(userAlertSettingsJson, UserAlertSettings::class.java)
        else null

    @TypeConverter
    fun fromUser(user: User?): String? {
        return user?.let { gson.toJson(user) }
    }

    @TypeConverter
    fun toUser(json: String?) : User? {
        return if (json == null) null else gson.fromJson(json, User::class.java)
    }
}
