/*
 * Sealed data states for clocking a punchee out, either of a shift or of an unscheduled shift.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState

sealed class ClockOutViewState : ViewState.DataState() {
    abstract val punchee: User
    /**
     * Every variant must supply the punchee; shiftId is optional and defaults to null when
     * omitted.
     */
    data class ClockOutOfShift(
        override val punchee: User,
        val shiftId: Long? = null
    ) : ClockOutViewState()
    data class ClockOutOfUnscheduledShift(override val punchee: User) : ClockOutViewState()
}
