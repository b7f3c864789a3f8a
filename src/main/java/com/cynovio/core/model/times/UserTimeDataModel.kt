package com.cynovio.core.model.times

import org.joda.time.DateTime

/**
 * Only the identifiers, length, hourlyRate, alertType, isApproved, modifiedBy and isAlerted must
 * be given; everything else defaults to null. Rounded times and roundedLength sit beside the raw
 * values rather than replacing them. Being a data class, equality and copy() cover every field.
 */
data class UserTimeDataModel(
    val id: Long, // integer Identifier for a time entry
    val accountId: Long, // integer Identifier for an account
    val userId: Long, // integer Identifier for a user
    val creatorId: Long, // integer Identifier of the user that created the time entry
    val positionId: Long? = null, // integer Identifier of a position
    val locationId: Long? = null, // integer Identifier of a location
    val siteId: Long? = null, // integer Identifier of a site
    val shiftId: Long? = null, // integer Identifier of a shift
    val startTime: DateTime? = null, // The start of the time entry
    val endTime: DateTime? = null, // The end of the time entry
    val roundedStartTime: DateTime? = null, // The start of the time entry after rounding
    val roundedEndTime: DateTime? = null, // The end of the time entry after rounding
    val notes: String? = null, // string The associated timesheet entry note
    val length: Float, // number The length of time worked
    val roundedLength: Float? = null, // number The rounded length of time worked
    val hourlyRate: Double, // number The base hourly rate of pay for this timesheet entry
    val alertType: Int,
    val isApproved: Boolean,
    val modifiedBy: Long, // integer The identifier of the user who last modified this timesheet entry
    val updatedAt: DateTime? = null,
    val createdAt: DateTime? = null,
    val splitTime: DateTime? = null,
    val isAlerted: Boolean // Whether an alert was raised for this time entry
)
