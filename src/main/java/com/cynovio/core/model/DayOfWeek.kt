/*
 * Numbers weekdays from SUNDAY as 0 and parses them from a number or a name prefix.
 */
package com.cynovio.core.model

import kotlin.jvm.JvmStatic

enum class DayOfWeek(val value: Int) {
    SUNDAY(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): DayOfWeek {
            // Any value outside 0..6 falls back to SUNDAY.
            return entries.firstOrNull { it.value == value } ?: SUNDAY
        }

        @JvmStatic
        fun fromString(day: String): DayOfWeek? {
            // Case-insensitive prefix: "t" gives TUESDAY, the first declared match; no match gives
            // null.
            return entries.find { it.name.startsWith(day, ignoreCase = true) || it.name.equals(day, ignoreCase = true) }
        }
    }
}
