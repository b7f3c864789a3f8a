package com.cynovio.core.model.times

import org.joda.time.DateTime

/**
 * Every field is optional and defaults to null, so any subset can be set, but null also means "not
 * given".
 */
data class UserTimeUpdateDataModel(
    val userId: Long? = null, // Identifier for a user
    val positionId: Long? = null, // integer Identifier for a position
    val locationId: Long? = null, // integer Identifier for a location
    val siteId: Long? = null, //integer Identifier for a site
    val shiftId: Long? = null, // integer The identifier of a shift associated with this time punch
    val startTime: DateTime? = null, // When the user started working
    val endTime: DateTime? = null, // When the user stopped working
    val notes: String? = null, // string The associated timesheet entry note
)
