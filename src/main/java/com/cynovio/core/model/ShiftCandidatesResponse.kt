package com.cynovio.core.model

/**
 * Users, locations and positions accompany the shifts; each list defaults to empty when omitted.
 */
data class ShiftCandidatesResponse(
    /**
     * Returns list of available shifts
     */
    val shifts: List<ShiftDataModel> = emptyList(),

    /**
     * Returns list of users of the shifts
     */
    val users: List<User> = emptyList(),

    /**
     * Returns list of location of the shifts
     */
    val locations: List<LocationDataModel> = emptyList(),

    /**
     * Returns list of positions of the shifts
     */
    val positions: List<PositionDataModel> = emptyList()
)
