/*
 * Groups a list of shifts with start and end Joda DateTime bounds.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

data class ListShiftsResponseDataModel (
        val start: DateTime,
        val end: DateTime,
        val shifts: List<ShiftDataModel>
)
