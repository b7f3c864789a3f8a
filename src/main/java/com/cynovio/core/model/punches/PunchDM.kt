/*
 * Holds one punch record: its owning ids, in/out type, GPS fix, IP address, alert state, recording
 * method and notes.
 */
package com.cynovio.core.model.punches

/**
 * Only ipAddress, alertType, method and notes may be null; every other field must be supplied.
 */
data class PunchDM(
        val id: Long,
        val applicationId: Long,
        val timeId: Long,
        val userId: Long,
        val positionId: Long,
        val locationId: Long,
        val siteId: Long,
        val type: PunchType,
        val latitude: Float,
        val longitude: Float,
        val accuracy: Int,
        val altitude: Float,
        val ipAddress: String?,
        val alerted: Boolean,
        val alertType: AlertType?,
        val method: MethodType?,
        val notes: String?
)
