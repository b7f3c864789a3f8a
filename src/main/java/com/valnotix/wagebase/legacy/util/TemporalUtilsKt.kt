@file:JvmName("TemporalUtilsKt")

package com.valnotix.wagebase.legacy.util

import com.cynovio.core.util.formatting.TemporalFormatter.DateTimeFormatType
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

fun TimeZone.toDateTimeZone(): DateTimeZone = DateTimeZone.forTimeZone(this)

/**
 * toLocalTime keeps the wall time in this DateTime's own zone. appropriateTZ only picks the suffix
 * label and does not shift the time.
 */
fun DateTime.getFormattedTime(
        is24HourFormat: Boolean,
        appropriateTZ: TimeZone,
        shouldAppendTz: Boolean = true
) = toLocalTime().getFormattedTime(is24HourFormat, appropriateTZ, shouldAppendTz)

/**
 * Returns a string depicting the receiving [LocalTime] in the desired time format.
 *
 * Uses 24-hour format, or a 12-hour format with a trailing "a" or "p", removing ":00" appropriately.
 *
 * Also appends a time zone display name string if the specified time zone differs from the device's default.
 *
 * @param is24HourFormat True if 24-hour format is preferred, false if 12-hour.
 * @param appropriateTZ The time zone to append (if it differs from the device default).
 * @param shouldAppendTz If the timezone should be appended (default: true)
 */
fun LocalTime.getFormattedTime(
        is24HourFormat: Boolean,
        appropriateTZ: TimeZone,
        shouldAppendTz: Boolean = true
): String {
    val timeType = if (is24HourFormat) {
        DateTimeFormatType.TIME_24_HOUR
    } else {
        DateTimeFormatType.TIME_12_HOUR_NO_PERIOD
    }

    var period: String = ""
    // Only the 12-hour types get an "a"/"p" suffix. 24-hour output never gets one.
    if (timeType == DateTimeFormatType.TIME_12_HOUR || timeType == DateTimeFormatType.TIME_12_HOUR_NO_PERIOD) {
        // Noon counts as afternoon: 12:00 gives "p" and 11:59 gives "a".
        period = if (this.isAfter(LocalTime(12, 0, 0)) || this.isEqual(LocalTime(12, 0, 0))) "p" else "a"
    }

    // Formats into 24-hour or 12-hour format with no date.
    var formatted = DateTimeFormat.forPattern(timeType.formatString).print(this.toDateTimeToday())

    // Removes trailing ":00".
    val endIndex = formatted.indexOf(":00")
    // Everything from the first ":00" onward is cut, so "3:00" becomes "3" and then "3p". "3:05"
    // stays as it is.
    if (endIndex != -1) {
        formatted = formatted.substring(0, endIndex)
    }
    formatted += period

    // Appends time zone display name if it differs from the device time zone.
    if (TimeZone.getDefault() != appropriateTZ && shouldAppendTz) {
        // Today's date at this time decides daylight or standard time, so the short name follows
        // today's DST state.
        val displayName =
                appropriateTZ.getDisplayName(appropriateTZ.inDaylightTime(toDateTimeToday().toDate()), TimeZone.SHORT)
        formatted += " ($displayName)"
    }
    return formatted
}
