/*
 * Holds one deserialized page of absences, with page and more as plain fields. Users, shifts,
 * sites, locations and positions are nullable side lists, while absences and swaps are declared
 * non-null.
 */
package com.cynovio.core.model.absences

import com.cynovio.core.model.LocationDataModel
import com.cynovio.core.model.PositionDataModel
import com.cynovio.core.model.ShiftRequestsResponse
import com.cynovio.core.model.SiteDataModel
import com.cynovio.core.model.User

data class AbsencesResponse(
    val absences: List<AbsenceDataModel>,
    val more: Boolean,
    val page: Int,
    val users: List<User>?,
    val shifts: List<AbsenceShiftDataModel>?,
    val sites: List<SiteDataModel>?,
    val locations: List<LocationDataModel>?,
    val positions: List<PositionDataModel>?,
    val swaps: List<ShiftRequestsResponse>
)
