/*
 * Models the clock-in, clock-out and break flow as one closed set of events: shift choice, dialog
 * button clicks, success and cancel outcomes, and errors. Because each level is sealed, a `when`
 * over these types can be exhaustive, so adding a subtype makes every such `when` handle it.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.valnotix.wagebase.shifts.ShiftVM
import com.cynovio.core.model.punchstate.PunchStateErrorCode

sealed class PunchStateEvent {
  data class ShiftChosen(val shift: ShiftVM) : PunchStateEvent()
  object UnscheduledShiftChosen : PunchStateEvent()
  object ClockInCanceled : PunchStateEvent()
  object ClockInSuccess : PunchStateEvent()

  object ClockOutCanceled : PunchStateEvent()
  object ClockOutSuccess : PunchStateEvent()

  sealed class ClockOutDialogEvent : PunchStateEvent() {
    object CancelClicked : ClockOutDialogEvent()
    data class ClockOutClicked(val shiftId: Long?) : ClockOutDialogEvent()
    object StartBreakClicked : ClockOutDialogEvent()
  }

  sealed class StartBreakDialogEvent : PunchStateEvent() {
    object CancelClicked : StartBreakDialogEvent()
    object BreakStarted : StartBreakDialogEvent()
  }

  sealed class EndBreakDialogEvent : PunchStateEvent() {
    object CancelClicked : EndBreakDialogEvent()
    object BreakEnded : EndBreakDialogEvent()
  }


  sealed class PunchStateError(): PunchStateEvent() {
    /**
     * InternalError and ApiError carry the Throwable behind them, while UnknownAppUserOrAccount
     * carries no data.
     */
    data class InternalError(val error: Throwable): PunchStateError()
    object UnknownAppUserOrAccount : PunchStateError()
    data class ApiError(val error: Throwable): PunchStateError()
    /**
     * Subtypes pass their error code up through the constructor; the UNKNOWN default applies only
     * to a subtype that passes none, and neither shown subtype relies on it.
     */
    sealed class ClockInError(val code: PunchStateErrorCode = PunchStateErrorCode.UNKNOWN) : PunchStateError() {
      data class ClockInTooEarly(val shiftId: Long) : ClockInError(PunchStateErrorCode.CLOCK_IN_TOO_EARLY)
      object NoShiftsScheduled: ClockInError(PunchStateErrorCode.NO_SHIFT_SCHEDULED)
    }
  }
}
