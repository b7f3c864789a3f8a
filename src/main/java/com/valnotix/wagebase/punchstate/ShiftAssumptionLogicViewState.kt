package com.valnotix.wagebase.punchstate

import com.valnotix.wagebase.shifts.ShiftVM

/**
 * Sealed, so a `when` over these states must handle all three cases.
 */
sealed class ShiftAssumptionLogicViewState {
    /**
     * A shift has been assumed by our logic.
     */
    data class ShiftAssumed(val shift: ShiftVM) : ShiftAssumptionLogicViewState()

    /**
     * There is no shift scheduled.
     */
    object NoShiftScheduled : ShiftAssumptionLogicViewState()

    /**
     * There are multiple shifts scheduled
     */
    data class MultipleShiftsScheduled(
        val shifts: List<ShiftVM>,
        val shouldShowUnscheduledShiftOption: Boolean = false
    ) : ShiftAssumptionLogicViewState()
}
