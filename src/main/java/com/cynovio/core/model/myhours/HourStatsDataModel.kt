/*
 * Describes one hours record with a Joda start time and an end that may be null. It keeps regular,
 * daily, weekly and daily-double overtime totals, break time, and optional rates.
 */
package com.cynovio.core.model.myhours

import org.joda.time.DateTime

data class HourStatsDataModel (
    val id: Long,
    val start: DateTime, val end: DateTime?,
    val userId: Long,
    val positionId: Long?,
    val locationId: Long?, val siteId: Long?,
    val regular: Double, val dailyOt: Double, val weeklyOt: Double, val dailyDoubleOt: Double,
    val breakTime: Int,
    val hourlyRate: Double?, val otRate: Double?, val doubleOtRate: Double?
)
