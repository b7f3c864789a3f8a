/*
 * Builds the three navigation actions that leave the clock-in shift list screen: to the error
 * screen, to the unscheduled shift screen and to a chosen shift. Each companion factory returns a
 * private data class whose getActionId names the action resource and whose getArguments copies its
 * fields into a new Bundle on each call.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valnotix.wagebase.R

class ClockInShiftListFragmentDirections private constructor() {
  companion object {
    /**
     * shiftId falls back to -1L and errorCode must be given, so without shiftId the errorCode
     * argument has to be named.
     */
    fun actionClockInShiftListToClockInError(shiftId: Long =
        -1L, errorCode: Int): NavDirections = ActionClockInShiftListToClockInError(shiftId,
        errorCode)

    /**
     * puncheeId is required and clickedUnscheduledShiftInList is false unless passed.
     */
    fun actionClockInShiftListToClockInUnscheduledShift(puncheeId: Long,
        clickedUnscheduledShiftInList: Boolean = false): NavDirections =
        ActionClockInShiftListToClockInUnscheduledShift(puncheeId,
        clickedUnscheduledShiftInList)

    /**
     * Omitting shiftId sends -1L, the same fallback the error action uses, so the target screen
     * receives -1L as the shiftId value.
     */
    fun actionClockInShiftListToClockInShift(puncheeId: Long, shiftId: Long =
        -1L): NavDirections = ActionClockInShiftListToClockInShift(puncheeId, shiftId)
  }

  /**
   * As data classes, two actions with equal field values compare equal and share a hash code.
   */
  private data class ActionClockInShiftListToClockInError(
    val shiftId: Long = -1L,
    val errorCode: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_clockInShiftList_to_clockInError

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("shiftId", this.shiftId)
        result.putInt("errorCode", this.errorCode)
        return result
      }
  }

  private data class ActionClockInShiftListToClockInUnscheduledShift(
    val puncheeId: Long,
    val clickedUnscheduledShiftInList: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_clockInShiftList_to_clockInUnscheduledShift

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("puncheeId", this.puncheeId)
        result.putBoolean("clickedUnscheduledShiftInList", this.clickedUnscheduledShiftInList)
        return result
      }
  }

  private data class ActionClockInShiftListToClockInShift(
    val puncheeId: Long,
    val shiftId: Long = -1L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_clockInShiftList_to_clockInShift

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("puncheeId", this.puncheeId)
        result.putLong("shiftId", this.shiftId)
        return result
      }
  }
}
