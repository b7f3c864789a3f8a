/*
 * Bundles the data for a clock-in view into one immutable ViewState.DataState: the punchee, the
 * shift, the punch-state data, display texts, and whether the site and position fields show,
 * respond to clicks, and hold a selection.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.valnotix.wagebase.positions.PositionVM
import com.valnotix.wagebase.shifts.ShiftVM
import com.valnotix.wagebase.sites.SiteVM
import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState

/**
 * Optional fields default to hidden, not clickable and empty; being a data class, copy() changes
 * one field and keeps the rest.
 */
data class ClockInState(
    val punchee: User,
    val shift: ShiftVM,
    val pojo: PunchStatePojo,
    val shiftLocationText: String,
    val positionText: String? = null,
    val shouldShowSiteField: Boolean = false,
    val siteFieldIsClickable: Boolean = false,
    val selectedSite: SiteVM? = null,
    val shouldShowPositionField: Boolean = false,
    val positionFieldIsClickable: Boolean = false,
    val selectedPosition: PositionVM? = null,
    val notes: String? = null
) : ViewState.DataState()
