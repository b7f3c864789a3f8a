/*
 * Holds the data for updating a shift request, with both statuses stored as raw Ints; a second
 * constructor takes ShiftRequestStatus values and unwraps them.
 */
package com.cynovio.core.model

data class UpdateShiftRequestDataModel(
    val shiftId: Long,
    val status: Int,
    val userStatus: Int,
    val acceptedIds: LongArray? = null,
    val acceptedId: Long? = null
) {

    /**
     * Reads value from each status, so an instance built from enums equals one built from the
     * matching Ints.
     */
    constructor(
        shiftId: Long,
        status: ShiftRequestStatus,
        userStatus: ShiftRequestStatus,
        acceptedIds: LongArray? = null,
        acceptedId: Long? = null
    ) : this(
        shiftId,
        status.value,
        userStatus.value,
        acceptedIds,
        acceptedId
    )

    // acceptedIds is compared and hashed by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateShiftRequestDataModel

        if (shiftId != other.shiftId) return false
        if (status != other.status) return false
        if (userStatus != other.userStatus) return false
        // A null array equals only another null, so null and an empty array are unequal.
        if (!acceptedIds.contentEquals(other.acceptedIds)) return false
        if (acceptedId != other.acceptedId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shiftId.hashCode()
        result = 31 * result + status
        result = 31 * result + userStatus
        // A null array adds 0, which agrees with equals, and status and userStatus go in as their
        // Int values.
        result = 31 * result + (acceptedIds?.contentHashCode() ?: 0)
        result = 31 * result + (acceptedId?.hashCode() ?: 0)
        return result
    }
}
