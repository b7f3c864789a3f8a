/*
 * Configures Gson for the app's API JSON. The builder it returns carries custom type adapters for
 * numbers, booleans, weekdays, Joda date-times and times, plus a response deserializer, an
 * exclusion strategy that applies only when serializing, and snake_case field naming, so firstName
 * maps to first_name. The adapters are fields built once per instance, and every builder this
 * instance returns shares them. Date-time reading tries a fixed RFC-style pattern, then an
 * ISO-8601 formatter, then Joda's default parser, and gives null rather than failing when none of
 * them match. Numbers are read through their text, so bare and quoted numbers are both accepted.
 */
package com.valnotix.wagebase.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.cynovio.core.model.DayOfWeek
import com.cynovio.core.model.gson.DoNotSerializeExclusionStrategy
import com.cynovio.core.model.v3.ResponseV3
import com.cynovio.core.util.TemporalUtils
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import rx.functions.Func1
import timber.log.Timber

class GsonModule {
    private val dateTimeFormatPattern = "EEE, dd MMM YYYY HH:mm:ss Z"
    /**
     * The US locale fixes the day and month abbreviations (Mon, Jan) whatever the device language,
     * so printed and parsed text follow the same spelling.
     */
    private val formatter = DateTimeFormat.forPattern(dateTimeFormatPattern)
        .withLocale(Locale.US)
    private val iso8601Formatter = TemporalUtils.ISO_8601_FORMATTER

    /**
     * Writes the enum's ordinal and reads it back by index into values(), so the JSON depends on
     * the enum's declaration order, and an ordinal outside that range throws on read. nullSafe()
     * wraps both directions so that JSON null maps to null and back.
     */
    private val dayOfWeekAsIntAdapter: TypeAdapter<DayOfWeek> = object : TypeAdapter<DayOfWeek>() {
        override fun write(out: JsonWriter, value: DayOfWeek) {
            out.value(value.ordinal)
        }

        override fun read(`in`: JsonReader): DayOfWeek {
            val ordinal = `in`.nextInt()
            return DayOfWeek.values()[ordinal]
        }
    }.nullSafe()
    /**
     * Accepts booleans sent as true/false, as numbers or as strings, and writes a JSON boolean, or
     * null.
     */
    private val booleanAsIntAdapter: TypeAdapter<Boolean> = object : TypeAdapter<Boolean>() {
        override fun write(out: JsonWriter, value: Boolean?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }

        override fun read(input: JsonReader): Boolean? {
            return when (val token = input.peek()) {
                JsonToken.BOOLEAN -> input.nextBoolean()
                JsonToken.NULL -> {
                    input.nextNull()
                    null
                }
                // Any non-zero integer is true: 1 and -3 give true and 0 gives false, while a
                // fractional number such as 1.5 makes nextInt throw.
                JsonToken.NUMBER -> input.nextInt() != 0
                // parseBoolean only matches "true", ignoring case, so "TRUE" is true while "1",
                // "yes" or "" are false.
                JsonToken.STRING -> java.lang.Boolean.parseBoolean(input.nextString())
                else -> throw IllegalStateException("Expected BOOLEAN or NUMBER but was " + token)
            }
        }
    }

    private val dateTimeAdapter = object : TypeAdapter<DateTime>() {
        override fun write(out: JsonWriter, value: DateTime?) {
            if (value == null) {
                // With serializeNulls off, JsonWriter would drop both the pending name and this
                // null. Switching it on for one call writes "name": null, and restoring it keeps
                // the caller's setting for later fields.
                if (!out.getSerializeNulls()) {
                    out.setSerializeNulls(true)
                    out.nullValue()
                    out.setSerializeNulls(false)
                } else {
                    out.nullValue()
                }
            } else {
                // Prints with the RFC-style pattern in the value's own zone.
                out.value(formatter.print(value))
            }
        }

        override fun read(input: JsonReader): DateTime? {
            if (input.peek() === JsonToken.NULL) {
                input.nextNull()
                return null
            }

            // Number tokens also come back as text here, while other non-string tokens make
            // nextString throw.
            input.nextString()?.let {
                return tryParse(it)
            }

            return null
        }

        // Tries three parsers in turn and returns the first success: the RFC-style formatter, then
        // the ISO-8601 formatter, then DateTime.parse. Each failure is swallowed, so text none of
        // them accept is logged at debug level and returned as null instead of stopping the whole
        // document.
        private fun tryParse(string: String): DateTime? {
            var result: DateTime? = null

            try {
                result = formatter.parseDateTime(string)
            } catch (e: IllegalArgumentException) {
                // do nothing
            }

            if (null != result) return result

            try {
                result = iso8601Formatter.parseDateTime(string)
            } catch (e: IllegalArgumentException) {
                // do nothing
            }

            if (null != result) return result

            try {
                result = DateTime.parse(string)
            } catch (e: IllegalArgumentException) {
                // do nothing
            }

            if (null != result) return result

            Timber.d("Unable to correctly parse date/time: $string")

            return result
        }
    }
    /**
     * Same null handling and parsing chain as dateTimeAdapter, but writes with the ISO-8601
     * formatter, so a value read in any accepted format is written back in ISO form.
     */
    val iso8601DateTimeAdapter: TypeAdapter<DateTime> = object : TypeAdapter<DateTime>() {
        override fun write(out: JsonWriter, value: DateTime?) {
            if (value == null) {
                if (!out.getSerializeNulls()) {
                    out.setSerializeNulls(true)
                    out.nullValue()
                    out.setSerializeNulls(false)
                } else {
                    out.nullValue()
                }
            } else {
                out.value(iso8601Formatter.print(value))
            }
        }

        override fun read(input: JsonReader): DateTime? {
            if (input.peek() === JsonToken.NULL) {
                input.nextNull()
                return null
            }

            input.nextString()?.let {
                return tryParse(it)
            }

            return null
        }

        private fun tryParse(string: String): DateTime? {
            var result: DateTime? = null

            try {
                result = formatter.parseDateTime(string)
            } catch (e: IllegalArgumentException) {
                // do nothing
            }

            if (null != result) return result

            try {
                result = iso8601Formatter.parseDateTime(string)
            } catch (e: IllegalArgumentException) {
                // do nothing
            }

            if (null != result) return result

            try {
                result = DateTime.parse(string)
            } catch (e: IllegalArgumentException) {
                // do nothing
            }

            if (null != result) return result

            Timber.d("Unable to correctly parse date/time: $string")

            return result
        }
    }
    /**
     * Writes HH:mm:ss and reads either HH:mm:ss or HH:mm. The HH:mm print runs only if the first
     * print threw.
     */
    private val localTimeAdapter: TypeAdapter<LocalTime> = object : TypeAdapter<LocalTime>() {
        override fun write(out: JsonWriter, value: LocalTime?) {
            if (value == null) {
                out.nullValue()
            } else {
                try {
                    out.value(
                        DateTimeFormat.forPattern("HH:mm:ss")
                            .withLocale(Locale.US)
                            .print(value)
                    )
                    return
                } catch (e: Exception) {
                }
                try {
                    out.value(
                        DateTimeFormat.forPattern("HH:mm")
                            .withLocale(Locale.US)
                            .print(value)
                    )
                } catch (e: Exception) {
                }
            }
        }

        /*
         * "24:00:00" is read as "23:59:00".
         */
        override fun read(input: JsonReader): LocalTime? {
            if (input.peek() === JsonToken.NULL) {
                input.nextNull()
                return null
            }
            return input.nextString()?.let {
                // Joda's LocalTime has no hour 24, so only this exact string is rewritten before
                // parsing. The short form "24:00" is not matched here and fails both patterns,
                // giving null.
                val timeString = if (it == "24:00:00") "23:59:00" else it
                var localTime: LocalTime? = null
                try {
                    localTime = DateTimeFormat.forPattern("HH:mm:ss").withLocale(Locale.US)
                        .parseLocalTime(timeString)
                } catch (e: IllegalArgumentException) {
                }
                if (localTime != null) {
                    return localTime
                }
                // Reached only when the seconds pattern failed: "09:30" fails HH:mm:ss and parses
                // here as 09:30:00, and text that neither pattern accepts gives null.
                try {
                    localTime = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US)
                        .parseLocalTime(timeString)
                } catch (e: IllegalArgumentException) {
                }
                localTime
            }
        }
    }
    /**
     * Writes a date as midnight of that day, using the RFC-style pattern in the default zone, and
     * reads it back through the same pattern.
     */
    private val localDateAdapter: TypeAdapter<LocalDate> = object : TypeAdapter<LocalDate>() {
        override fun write(out: JsonWriter, value: LocalDate?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Starts from the current local date-time, zeroes the time, then replaces the
                // date, which gives midnight on the value's day.
                val dateTime = LocalDateTime().withTime(0, 0, 0, 0).withDate(
                    value.year, value.monthOfYear, value.dayOfMonth
                )
                out.value(
                    formatter.withZone(DateTimeZone.getDefault())
                        .print(dateTime)
                )
            }
        }

        override fun read(input: JsonReader): LocalDate? {
            if (input.peek() === JsonToken.NULL) {
                input.nextNull()
                return null
            }
            val inputDateTime = input.nextString()?.let {
                // Unlike the DateTime adapter there is no fallback: text not in the RFC-style
                // pattern throws IllegalArgumentException out of read. Converting to the default
                // zone decides the calendar day: 23:30 +0000 read with a default zone of +02:00
                // becomes 01:30 the next day, and that next day is returned.
                formatter.parseDateTime(it).toDateTime(DateTimeZone.getDefault())
            }
            return LocalDate(inputDateTime!!.year, inputDateTime.monthOfYear, inputDateTime.dayOfMonth)
        }
    }

    /**
     * This builds a gson to deal with JSON responses from API services.
     */
    fun providesGsonBuilder(): GsonBuilder {
        // Kotlin's Double::class.java, Float::class.java, Long::class.java and Boolean::class.java
        // are the primitive classes, like Integer.TYPE, so these adapters cover primitive fields.
        return GsonBuilder()
            .registerTypeAdapter(Double::class.java, NumberTypeAdapter<Double>({ s -> s.toDouble() }))
            .registerTypeAdapter(Integer.TYPE, NumberTypeAdapter<Int>({ s -> s.toInt() }))
            .registerTypeAdapter(Float::class.java, NumberTypeAdapter<Float>({ s -> s.toFloat() }))
            .registerTypeAdapter(Long::class.java, NumberTypeAdapter<Long>({ s -> s.toLong() }))
            .registerTypeAdapter(Boolean::class.java, booleanAsIntAdapter)
            .registerTypeAdapter(DayOfWeek::class.java, dayOfWeekAsIntAdapter)
            .registerTypeAdapter(DateTime::class.java, dateTimeAdapter)
            .registerTypeAdapter(LocalTime::class.java, localTimeAdapter)
            .registerTypeAdapter(ResponseV3::class.java, ResponseV3.CustomDeserializer<Any>())
            .addSerializationExclusionStrategy(DoNotSerializeExclusionStrategy())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("EEE, dd MMM yyyy HH:mm:ss Z")
    }

    /**
     * This is a convenience method to provide the gson.
     *
     * @param gsonBuilder The injected gson builder.
     * @return The initialized gson.
     */
    fun providesGson(gsonBuilder: GsonBuilder): Gson {
        // Each call builds a new Gson from the builder's current state, so adapters added to the
        // builder before this call take effect and later ones do not.
        return gsonBuilder.create()
    }

    /**
     * Reads numbers sent as strings; values that can't be parsed are read as null.
     */
    private inner class NumberTypeAdapter<T>(private val parserFunction: Func1<String, T>) :
        TypeAdapter<T>() {
        override fun write(writer: JsonWriter, value: T?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Numbers are written as JSON strings, so 42 becomes "42", matching what read accepts.
            writer.value(value.toString())
        }

        override fun read(reader: JsonReader): T? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // nextString also accepts a NUMBER token and returns its text, so both 42 and "42"
            // reach the parser, while a boolean or object token throws here.
            val stringValue = reader.nextString()
            try {
                // Only NumberFormatException is caught: "4.2" for an Int or "abc" gives null,
                // while any other exception propagates.
                return parserFunction.call(stringValue)
            } catch (e: NumberFormatException) {
            }
            return null
        }
    }
}
