/*
 * Carries query metadata: Joda start and end dates next to nullable original date strings,
 * nullable filter strings for locations, positions, sites and users, three flags, and a required
 * start-of-week string.
 */
package com.cynovio.core.model.overtime

import org.joda.time.DateTime

data class OvertimeMetaDataModel(
    val convertedEndDate: DateTime,
    val convertedStartDate: DateTime,
    val excludeUnpublished: Boolean,
    val hasAttendance: Boolean,
    val includeRaw: Boolean,
    val locations: String?,
    val originalEndDate: String?,
    val originalStartDate: String?,
    val positions: String?,
    val sites: String?,
    val startOfWeek: String,
    val users: String?
)
