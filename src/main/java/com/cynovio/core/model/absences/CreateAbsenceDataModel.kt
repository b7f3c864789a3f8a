/*
 * Holds the fields needed to create an absence for a user's shift; siteId, positionId and notes
 * may be null.
 */
package com.cynovio.core.model.absences

import org.joda.time.DateTime

data class CreateAbsenceDataModel(
    val userId: String,
    val shiftId: String,
    val shiftStartTime: DateTime,
    val shiftEndTime: DateTime,
    val locationId: String,
    val siteId: String?,
    val positionId: String?,
    val creatorId: String,
    val notes: String?
)
