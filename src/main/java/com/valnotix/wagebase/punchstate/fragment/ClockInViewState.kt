package com.valnotix.wagebase.punchstate.fragment

import com.valnotix.wagebase.shifts.ShiftVM
import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState

/**
 * Every screen state for clocking in. Each variant names the user being clocked in through
 * punchee, however the shift was picked.
 */
sealed class ClockInViewState : ViewState.DataState() {
  /**
   * Abstract, so each data class declares it in its constructor and it takes part in equals and
   * copy.
   */
  abstract val punchee: User
  /**
   * Shift was chosen automatically
   *
   * @param clockInTooEarly if true, clocking in right now is early
   */
  data class ShiftAssumed(val shift: ShiftVM, override val punchee: User, val clockInTooEarly: Boolean = false) :
    ClockInViewState()

  /**
   * Unscheduled shift was chosen automatically
   */
  data class UnscheduledShiftAssumed(override val punchee: User) : ClockInViewState()

  /**
   * Clocking in to a chosen ShiftVM
   */
  data class ClockInToChosenShift(val shift: ShiftVM, override val punchee: User) : ClockInViewState()

  /**
   * Clocking in to an unscheduled shift
   */
  data class ClockInToUnscheduledShift(override val punchee: User) : ClockInViewState()

  /**
   * Multiple shifts scheduled
   */
  data class MultipleShiftsScheduled(
    val shifts: List<ShiftVM>, val showUnscheduledShiftOption: Boolean = false,
    override val punchee: User
  ) : ClockInViewState()
}
