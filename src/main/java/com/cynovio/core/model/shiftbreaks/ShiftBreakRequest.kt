/*
 * Holds a shift break request whose start and end are kept as strings. They can only be set from a
 * DateTime, formatted with TemporalUtils.ISO_8601_FORMATTER.
 */
package com.cynovio.core.model.shiftbreaks

import com.cynovio.core.util.TemporalUtils

import org.joda.time.DateTime

data class ShiftBreakRequest(
    private var start: String? = null,
    private var end: String? = null,
    var timeId: Long? = null,
    var length: Long? = null
) {
    fun setStartTime(dateTime: DateTime) {
        start = dateTime.toString(TemporalUtils.ISO_8601_FORMATTER)
    }

    fun setEndTime(dateTime: DateTime) {
        end = dateTime.toString(TemporalUtils.ISO_8601_FORMATTER)
    }
}
