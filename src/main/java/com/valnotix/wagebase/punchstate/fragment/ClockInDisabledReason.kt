/*
 * A closed set of two singleton reasons, so a when expression over it needs no else branch.
 */
package com.valnotix.wagebase.punchstate.fragment

sealed class ClockInDisabledReason {

    object NoScheduleSelected : ClockInDisabledReason()
    object UnscheduledShiftSelected : ClockInDisabledReason()
}
