/*
 * Holds what the unscheduled-shift clock-in screen renders as one immutable snapshot. It covers
 * the punchee, the punch-state pojo, and whether the schedule, position, site and notes fields
 * appear and can be tapped. It also holds the current selections, the notes text and the reason
 * clock-in is disabled. Changes are made by copying the snapshot with new values.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.positions.PositionVM
import com.valnotix.wagebase.sites.SiteVM
import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState

data class ClockInUnscheduledShiftViewState(
  val punchee: User,
  val pojo: PunchStatePojo,
  val shouldShowHeaderText: Boolean = true,
  val selectedSchedule: LocationVM? = null,
  val shouldShowScheduleField: Boolean = false,
  val scheduleFieldIsClickable: Boolean = false,
  val shouldShowPositionField: Boolean = false,
  val shouldShowNotesField: Boolean = false,
  val positionFieldIsClickable: Boolean = false,
  val selectedPosition: PositionVM? = null,
  val shouldShowSiteField: Boolean = false,
  val siteFieldIsClickable: Boolean = false,
  val selectedSite: SiteVM? = null,
  val notes: String? = null,
  val clockInButtonDisabledReason: ClockInDisabledReason? = null
) : ViewState.DataState()
