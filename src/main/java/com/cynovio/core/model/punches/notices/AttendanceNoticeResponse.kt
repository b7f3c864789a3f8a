/*
 * Groups attendance notices with lists of times, punches, shifts, users, absences, locations,
 * sites and positions, the record types whose ids an AttendanceNoticeDM carries.
 */
package com.cynovio.core.model.punches.notices

import com.cynovio.core.model.LocationDataModel
import com.cynovio.core.model.PositionDataModel
import com.cynovio.core.model.ShiftDataModel
import com.cynovio.core.model.SiteDataModel
import com.cynovio.core.model.User
import com.cynovio.core.model.absences.AbsenceDataModel
import com.cynovio.core.model.punches.PunchDM
import com.cynovio.core.model.times.UserTimeDataModel

/**
 * Absences, locations, sites and positions are nullable, so callers must handle them missing; the
 * other five lists are declared non-null.
 */
data class AttendanceNoticeResponse(
    val notices: List<AttendanceNoticeDM>,
    val times: List<UserTimeDataModel>,
    val punches: List<PunchDM>,
    val shifts: List<ShiftDataModel>,
    val absences: List<AbsenceDataModel>?,
    val users: List<User>,
    val locations: List<LocationDataModel>?,
    val sites: List<SiteDataModel>?,
    val positions: List<PositionDataModel>?,
)
