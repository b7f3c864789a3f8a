/*
 * Holds one shift request as data: who it belongs to, its type and state, who acted on it and
 * when, and the per-user responses and allowed next states.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

/**
 * completedAt is the only nullable field; the lists and all other fields are required at
 * construction.
 */
data class ShiftRequestDataModel(
    val id: Long,
    val accountId: Long,
    val locationId: Long,
    val userId: Long,
    val type: ShiftRequestType,
    val shiftId: Long,
    val status: ShiftRequestStatus,
    val userStatus: ShiftRequestStatus,
    val acceptedId: Long,
    val creatorId: Long,
    val updaterId: Long,
    val canceledId: Long,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val completedAt: DateTime?,
    val actionable: Boolean,
    val statuses: List<ShiftRequestUserStatusDataModel>,
    val allowedStatuses: List<ShiftRequestStatus>,
)
