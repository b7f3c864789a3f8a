/*
 * Carries the values for creating a user time entry, with its times held as strings.
 */
package com.cynovio.core.model.times

/**
 * Only userId and startTime must be given; every other field defaults to null.
 */
data class UserTimeCreateDataModel(
    val userId: Long,
    val positionId: Long? = null,
    val locationId: Long? = null,
    val siteId: Long? = null,
    val shiftId: Long? = null,
    val startTime: String,
    val endTime: String? = null,
    val notes: String? = null
)
