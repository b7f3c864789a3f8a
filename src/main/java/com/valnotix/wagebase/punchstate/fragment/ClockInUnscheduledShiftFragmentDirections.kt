/*
 * Builds the navigation action from the unscheduled-shift clock-in screen to the clock-in error
 * screen. The action packs shiftId and errorCode into a bundle under those key names.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.valnotix.wagebase.R

class ClockInUnscheduledShiftFragmentDirections private constructor() {
  private data class ActionClockInUnscheduledShiftToClockInError(
    val shiftId: Long = -1L,
    val errorCode: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_clockInUnscheduledShift_to_clockInError

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("shiftId", this.shiftId)
        result.putInt("errorCode", this.errorCode)
        return result
      }
  }

  companion object {
    /**
     * Because shiftId has a default of -1L ahead of the required errorCode, a caller that omits
     * shiftId must pass errorCode by name.
     */
    fun actionClockInUnscheduledShiftToClockInError(shiftId: Long = -1L, errorCode: Int):
        NavDirections = ActionClockInUnscheduledShiftToClockInError(shiftId, errorCode)
  }
}
