/*
 * Shared helpers for event data: a timestamp pattern, a converter that camelCases payload text,
 * and a Gson factory that keeps nulls and writes Joda DateTime values with that pattern.
 */
package com.valnotix.wiw.mercury

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The Z is a literal, not an offset, so it is only accurate for values already in UTC, as
 * MercuryPayload passes.
 */
val ISO_8601_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ss.SSS'Z'").withLocale(Locale.US)

/**
 * Several words are all lowercased and all but the first capitalized, so "Time sheets" gives
 * "timeSheets"; a single word only has its first character lowered, so "ABC" gives "aBC".
 */
fun String.camelCase(delimiter:Char = ' '):String {
    val strings = ArrayList(split(delimiter))
    return when (strings.size) {
        0 -> this
        1 -> strings[0].decapitalize()
        else -> StringBuilder().apply {
            append(strings.removeAt(0).toLowerCase())
            for (word in strings) {
                append(word.toLowerCase().capitalize())
            }
        }.toString()
    }
}

/**
 * A getter, so each access builds a new Gson.
 */
val mercuryGson:Gson get() = GsonBuilder()
        .serializeNulls()
        .registerTypeAdapter(DateTime::class.java, JsonSerializer<DateTime> { src, _, _ ->
            src?.run { JsonPrimitive(toString(ISO_8601_FORMATTER)) } ?: JsonNull.INSTANCE})
        .create()
