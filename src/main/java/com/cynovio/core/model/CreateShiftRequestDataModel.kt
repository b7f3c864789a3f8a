/*
 * Holds the input for creating a shift request and overrides equals and hashCode, so two instances
 * with the same ids, type, message and array contents are equal and hash alike.
 */
package com.cynovio.core.model

data class CreateShiftRequestDataModel(
    val shiftId: Long,
    val type: ShiftRequestType,
    val shifts: LongArray,
    val users: LongArray,
    val message: String? = null
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (javaClass != other?.javaClass) return false

        other as CreateShiftRequestDataModel

        if (shiftId != other.shiftId) return false
        if (type != other.type) return false
        if (!shifts.contentEquals(other.shifts)) return false
        if (!users.contentEquals(other.users)) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Folds in each field in the same order as equals, using multiplier 31; a null message adds 0.
     */
    override fun hashCode(): Int {
        var result = shiftId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + shifts.contentHashCode()
        result = 31 * result + users.contentHashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
