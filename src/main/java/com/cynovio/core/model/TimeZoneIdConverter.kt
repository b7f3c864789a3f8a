package com.cynovio.core.model

/**
 * Maps the API's legacy numeric time zone ids to zone names. Callers prefer the zone name the API
 * sends; an id with no known name gives "" (the callers then use the device's zone).
 */
object TimeZoneIdConverter {

    private val zoneNames = mapOf(
        1L to "UTC",
        2L to "America/New_York",
        3L to "America/Chicago",
        4L to "America/Denver",
        5L to "America/Phoenix",
        6L to "America/Los_Angeles",
        7L to "America/Anchorage",
        8L to "Pacific/Honolulu",
        9L to "Europe/London",
        10L to "Australia/Sydney",
    )

    @JvmStatic
    fun getTimeZoneNameFromId(timeZoneId: Long): String = zoneNames[timeZoneId] ?: ""
}
