package com.cynovio.core.model

import androidx.annotation.Keep

/**
 * data class representing the shifts we want to unassign a user from
 */
@Keep
data class ShiftUnassignRequest(
    val shiftIds: LongArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShiftUnassignRequest

        // Compares ids element by element in order, not array references.
        if (!shiftIds.contentEquals(other.shiftIds)) return false

        return true
    }

    override fun hashCode(): Int {
        // Content hash stays consistent with equals.
        return shiftIds.contentHashCode()
    }
}
