/*
 * Builds the navigation action to the clock-in error screen, with shiftId and errorCode written
 * into the Bundle under those same key names.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valnotix.wagebase.R

class ClockInShiftFragmentDirections private constructor() {
  companion object {
    /**
     * Leaving shiftId out sends -1L, while errorCode has no default, so callers that omit shiftId
     * must name errorCode.
     */
    fun actionClockInShiftToClockInError(shiftId: Long =
        -1L, errorCode: Int): NavDirections = ActionClockInShiftToClockInError(shiftId,
        errorCode)
  }

  private data class ActionClockInShiftToClockInError(
    val shiftId: Long = -1L,
    val errorCode: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_clockInShift_to_clockInError

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("shiftId", this.shiftId)
        result.putInt("errorCode", this.errorCode)
        return result
      }
  }
}
