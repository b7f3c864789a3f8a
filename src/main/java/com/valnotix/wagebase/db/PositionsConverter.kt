package com.valnotix.wagebase.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Stores a user's id lists (positions, and locations, which have the same type) as JSON array
 * columns. Room builds this converter itself, so it keeps its own Gson; plain numbers need none of
 * the app's adapters.
 */
class PositionsConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromIds(ids: List<Long>): String = gson.toJson(ids)

    @TypeConverter
    fun toIds(json: String): List<Long> {
        val type: Type = object : TypeToken<List<Long>>() {}.type
        return gson.fromJson(json, type)
    }
}
