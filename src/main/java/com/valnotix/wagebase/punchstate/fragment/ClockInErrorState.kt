/*
 * Lists the states the clock-in error screen can render: either too early for a known shift, with
 * optional location and position labels, or no scheduled shifts.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.valnotix.wagebase.shifts.ShiftVM
import com.cynovio.core.util.ui.ViewState

sealed class ClockInErrorState : ViewState.DataState() {

    data class ClockInTooEarly(
        val shift: ShiftVM,
        val shiftLocationText: String? = null,
        val positionText: String? = null
    ) :
        ClockInErrorState()

    object NoShiftsScheduled : ClockInErrorState()
}
