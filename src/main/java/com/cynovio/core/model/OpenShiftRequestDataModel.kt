package com.cynovio.core.model

import org.joda.time.DateTime

/**
 * Represents an OpenShiftRequest
 */
data class OpenShiftRequestDataModel(
    val id: Long,
    val accountId: Long,
    val shiftId: Long,
    val shift: ShiftDataModel?,
    val creatorId: Long,
    val updaterId: Long,
    val status: OpenShiftRequestStatus,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val isShared: Boolean,
    val userRequests: List<OpenShiftRequestUserRequestDataModel>
)
