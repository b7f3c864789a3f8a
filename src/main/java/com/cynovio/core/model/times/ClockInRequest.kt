package com.cynovio.core.model.times

import com.google.gson.annotations.SerializedName

/**
 * Data class for clock-in request details.
 *
 * @property userId User ID (required).
 * @property siteId Site ID (optional).
 * @property positionId Position ID (optional).
 * @property shiftId Shift ID associated with the clock-in.
 * @property location_id Location ID (optional).
 * @property notes User notes about the clock-in (optional).
 * @property coordinates User's coordinates (optional).
 * @property altitude User's altitude (optional).
 * @property accuracy User's position accuracy (optional).
 */
data class ClockInRequest(
    @SerializedName("id") val userId: Long,
    val siteId: Long? = null,
    val positionId: Long? = null,
    val shiftId: Long = 0L,
    val location_id: Long? = null,
    val notes: String? = null,
    val coordinates: ArrayList<Float>? = null,
    val altitude: Float? = null,
    val accuracy: Float? = null
)
