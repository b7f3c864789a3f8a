/*
 * Wraps a single absence together with related users, shifts, sites, locations, positions and
 * swaps, plus the paging flags more and page.
 */
package com.cynovio.core.model.absences

import com.cynovio.core.model.LocationDataModel
import com.cynovio.core.model.PositionDataModel
import com.cynovio.core.model.ShiftRequestsResponse
import com.cynovio.core.model.SiteDataModel
import com.cynovio.core.model.User

/**
 * Only absences is non-null, so any related list or paging value may be missing.
 */
data class AbsenceResponse(
	val absences: AbsenceDataModel,
	val more: Boolean?,
	val page: Int?,
	val users: List<User>?,
	val shifts: List<AbsenceShiftDataModel>?,
	val sites: List<SiteDataModel>?,
	val locations: List<LocationDataModel>?,
	val positions: List<PositionDataModel>?,
	val swaps: List<ShiftRequestsResponse>?
)
