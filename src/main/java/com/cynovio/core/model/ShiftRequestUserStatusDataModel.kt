/*
 * Records one user's and shift's pair of response states, using the per-user status codes.
 */
package com.cynovio.core.model

data class ShiftRequestUserStatusDataModel(
    val userId: Long,
    val shiftId: Long,
    val status: ShiftRequestUserStatus,
    val userStatus: ShiftRequestUserStatus
)
