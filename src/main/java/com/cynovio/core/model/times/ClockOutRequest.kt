package com.cynovio.core.model.times

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a clock-out request for a user.
 *
 * @property userId The user ID.
 * @property notes The user's notes about clocking out.
 * @property coordinates The user's coordinates.
 * @property altitude The user's altitude.
 * @property accuracy The accuracy of the user's position data.
 */
data class ClockOutRequest(
    @SerializedName("id") val userId: Long? = null,
    val notes: String? = null,
    val coordinates: ArrayList<Float>? = null,
    val altitude: Float? = null,
    val accuracy: Float? = null
)
