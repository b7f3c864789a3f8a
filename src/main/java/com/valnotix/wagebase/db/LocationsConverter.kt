package com.valnotix.wagebase.db

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores a location's coordinates (the locations table) as a JSON array column. Room builds this
 * converter itself, so it keeps its own Gson; plain numbers need none of the app's adapters. A null
 * array stays a null column.
 */
class LocationsConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromCoordinates(coordinates: FloatArray?): String? = coordinates?.let { gson.toJson(it) }

    @TypeConverter
    fun toCoordinates(json: String?): FloatArray? = json?.let { gson.fromJson(it, FloatArray::class.java) }
}
