/*
 * Closed set of data-free punch actions, including a combined clock-out-or-start-break choice.
 */
package com.valnotix.wagebase.punchstate.fragment

sealed class PunchAction {
    object ClockIn : PunchAction()
    object ClockOut : PunchAction()
    object StartBreak : PunchAction()
    object EndBreak : PunchAction()
    object ClockOutOrStartBreak : PunchAction()
}
