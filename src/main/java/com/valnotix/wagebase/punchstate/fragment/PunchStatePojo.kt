/*
 * Pairs a punch-state view model with the signed-in user, defaulting puncheeId to that user's id
 * and created to construction time.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.valnotix.wagebase.punchstate.models.PunchStateVM
import com.valnotix.wagebase.shifts.ShiftVM
import com.valnotix.wagebase.users.AuthUserVM
import org.joda.time.DateTime

data class PunchStatePojo(
  val vm: PunchStateVM,
  val authUserVM: AuthUserVM,
  val puncheeId: Long = authUserVM.userId,
  val created: DateTime = DateTime.now()
) {
  /**
   * Puts the current shift first, then the available shifts, skipping nulls; if both are null the
   * list is empty.
   */
  fun getAllShifts(): List<ShiftVM> =
      mutableListOf<ShiftVM>().apply {
        vm.shiftViewModel?.let {
          add(it)
        }
        vm.availableShiftViewModels?.let {
          addAll(it)
        }
      }
}
