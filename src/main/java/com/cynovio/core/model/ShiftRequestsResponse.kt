/*
 * Carries a shift-request response, either one swap or a page of swaps, with the messages, users,
 * shifts, locations, positions and sites they reference.
 */
package com.cynovio.core.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these fields.
 */
@Keep
data class ShiftRequestsResponse(
    val swap: ShiftRequestDataModel? = null,
    val swaps: List<ShiftRequestDataModel> = emptyList(),
    val messages: List<Message> = emptyList(),
    val users: List<User> = emptyList(),
    val shifts: List<ShiftDataModel> = emptyList(),
    val locations: List<LocationDataModel> = emptyList(),
    val positions: List<PositionDataModel> = emptyList(),
    val sites: List<SiteDataModel> = emptyList(),
    val more: Boolean = false,
    val page: Int = 0
)
