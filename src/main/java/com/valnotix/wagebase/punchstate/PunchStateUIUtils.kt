/*
 * Resource extension functions that build punch screen text. The first picks a shift sentence
 * template based on which optional texts are present. The second turns elapsed time into
 * plural-aware hours and minutes text.
 */
package com.valnotix.wagebase.punchstate

import android.content.res.Resources
import com.valnotix.wagebase.R
import com.valnotix.wagebase.legacy.util.getFormattedTime
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.Period
import org.joda.time.PeriodType
import java.util.TimeZone

/**
 * Build the displayed shift text.
 * Shift start time is formatted in the given time zone.
 */
fun Resources.buildShiftText(
    startTime: LocalTime?,
    shiftLocationText: String? = null,
    positionText: String? = null,
    is24HourFormat: Boolean = false,
    appropriateTz: TimeZone = TimeZone.getDefault()
): String {
    // A null startTime leaves this null, and it is still passed as a format argument.
    val formattedStartTime = startTime?.let {
        startTime.getFormattedTime(
            is24HourFormat,
            appropriateTz,
            true
        )
    }
    // Position text is used only when location text is present too. A position without a location
    // falls through to the last template.
    return if (!shiftLocationText.isNullOrEmpty() && !positionText.isNullOrEmpty()) {
        getString(
            R.string.punchstate_your_position_shift_at_location_starts_at_time,
            positionText,
            shiftLocationText,
            formattedStartTime
        )
    } else if (!shiftLocationText.isNullOrEmpty()) {
        getString(
            R.string.punchstate_your_no_position_shift_at_location_starts_at_time,
            shiftLocationText,
            formattedStartTime
        )
    } else {
        getString(
            R.string.punchstate_your_no_position_no_location_shift_starts_at_time,
            formattedStartTime
        )
    }
}

/**
 * Build the displayed "Current Punch" text.
 */
fun Resources.buildCurrentPunchText(
    start: DateTime,
    end: DateTime = DateTime.now(start.zone),
    appendWhatWouldYouLikeToDo: Boolean = false
): String {

    // PeriodType.time() has no days field, so hours are not capped at 24: a 26h 5m span gives
    // hours 26 and minutes 5. Seconds are ignored.
    val period = Period(start, end, PeriodType.time())

    // For 2h 0m the hours-only branch runs. 0h 45m gives "45 minutes", and 0h 0m gives the
    // zero-minutes plural.
    val punchText = if (period.hours > 0 && period.minutes > 0) {
        // The two plural parts are joined directly, so any spacing between them must come from the
        // resource strings.
        getQuantityString(
            R.plurals.punchstate_youve_worked_for_hours_and_minutes_part_hours,
            period.hours,
            period.hours
        ) +
                getQuantityString(
                    R.plurals.punchstate_youve_worked_for_hours_and_minutes_part_minutes,
                    period.minutes,
                    period.minutes
                )
    } else if (period.hours > 0) {
        getQuantityString(
            R.plurals.punchstate_youve_worked_for_hours,
            period.hours,
            period.hours
        )
    } else {
        getQuantityString(
            R.plurals.punchstate_youve_worked_for_minutes,
            period.minutes,
            period.minutes
        )
    }

    // The prompt goes on its own line after the worked-time text.
    return if (appendWhatWouldYouLikeToDo) {
        punchText + "\n" + getString(R.string.what_would_you_like_to_do)
    } else {
        punchText
    }
}
