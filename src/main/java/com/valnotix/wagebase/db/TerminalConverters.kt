/*
 * Room converters, supplied as an instance when the database is built, that store a
 * PublicAuthToken as a Gson JSON string and rebuild it from that string.
 */
package com.valnotix.wagebase.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.cynovio.core.model.PublicAuthToken

@ProvidedTypeConverter
class TerminalConverters(val gson: Gson) {
    @TypeConverter
    fun fromPublicAuthToken(publicAuthToken: PublicAuthToken): String {
        return gson.toJson(publicAuthToken)
    }

    @TypeConverter
    fun toPublicAuthToken(json: String): PublicAuthToken {
        return gson.fromJson(json, PublicAuthToken::class.java)
    }

}
