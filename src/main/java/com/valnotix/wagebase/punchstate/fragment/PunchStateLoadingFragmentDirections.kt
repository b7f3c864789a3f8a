/*
 * Builds the navigation directions for leaving the punch-state loading screen toward the clock-in,
 * clock-out, break and error destinations. Each companion factory wraps its arguments in a private
 * data class. That class's getArguments packs the values into a Bundle under fixed string keys,
 * and its getActionId names the navigation action. The receiving destination must read the same
 * key names and types that are written here.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valnotix.wagebase.R

/**
 * The private constructor means callers never create this class and only use the companion
 * factories.
 */
class PunchStateLoadingFragmentDirections private constructor() {
  companion object {
    /**
     * Each factory returns the NavDirections interface, so callers never see the private data
     * classes that carry the values.
     */
    fun actionPunchstateLoadingInitialToClockInShiftList(
      puncheeId: Long,
      shiftIds: LongArray,
      showUnscheduledShift: Boolean
    ): NavDirections = ActionPunchstateLoadingInitialToClockInShiftList(puncheeId, shiftIds, showUnscheduledShift)

    /**
     * This, the end-break and the clock-out directions carry only puncheeId and differ only by
     * their action id.
     */
    fun actionPunchstateLoadingInitialToClockOutOrStartBreak(puncheeId: Long): NavDirections =
        ActionPunchstateLoadingInitialToClockOutOrStartBreak(puncheeId)

    /**
     * When shiftId is omitted it is -1L, and that value is still written to the Bundle, so the
     * destination gets -1 rather than a missing key.
     */
    fun actionPunchstateLoadingInitialToClockInShift(puncheeId: Long, shiftId: Long = -1L): NavDirections =
        ActionPunchstateLoadingInitialToClockInShift(puncheeId, shiftId)

    /**
     * clickedUnscheduledShiftInList defaults to false and is always written, so the destination
     * can rely on the key existing.
     */
    fun actionPunchstateLoadingInitialToClockInUnscheduledShift(puncheeId: Long,
        clickedUnscheduledShiftInList: Boolean = false): NavDirections =
        ActionPunchstateLoadingInitialToClockInUnscheduledShift(puncheeId, clickedUnscheduledShiftInList)

    fun actionPunchstateLoadingInitialToEndBreak(puncheeId: Long): NavDirections =
        ActionPunchstateLoadingInitialToEndBreak(puncheeId)

    /**
     * Because the defaulted shiftId comes before errorCode, a call that gives only the error needs
     * a named argument; for example, errorCode = 3 yields shiftId -1 and errorCode 3.
     */
    fun actionPunchstateLoadingInitialToClockInError(shiftId: Long = -1L, errorCode: Int): NavDirections =
        ActionPunchstateLoadingInitialToClockInError(shiftId, errorCode)

    fun actionPunchstateLoadingInitialToClockOut(puncheeId: Long): NavDirections =
        ActionPunchstateLoadingInitialToClockOut(puncheeId)
  }

  private data class ActionPunchstateLoadingInitialToClockInShiftList(
    val puncheeId: Long,
    val shiftIds: LongArray,
    val showUnscheduledShift: Boolean
  ) : NavDirections {
    /**
     * The keys "puncheeId", "shiftIds" and "showUnscheduledShift" must match what the destination
     * reads, or it will not find the values.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("puncheeId", this.puncheeId)
      result.putLongArray("shiftIds", this.shiftIds)
      result.putBoolean("showUnscheduledShift", this.showUnscheduledShift)
      return result
    }

    override fun getActionId(): Int = R.id.action_punchstateLoadingInitial_to_clockInShiftList
  }

  private data class ActionPunchstateLoadingInitialToClockOutOrStartBreak(
    val puncheeId: Long
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("puncheeId", this.puncheeId)
      return result
    }

    override fun getActionId(): Int = R.id.action_punchstateLoadingInitial_to_clockOutOrStartBreak
  }

  private data class ActionPunchstateLoadingInitialToClockInShift(
    val puncheeId: Long,
    val shiftId: Long = -1L
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("puncheeId", this.puncheeId)
      result.putLong("shiftId", this.shiftId)
      return result
    }

    override fun getActionId(): Int = R.id.action_punchstateLoadingInitial_to_clockInShift
  }

  private data class ActionPunchstateLoadingInitialToClockInUnscheduledShift(
    val puncheeId: Long,
    val clickedUnscheduledShiftInList: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("puncheeId", this.puncheeId)
      result.putBoolean("clickedUnscheduledShiftInList", this.clickedUnscheduledShiftInList)
      return result
    }

    override fun getActionId(): Int = R.id.action_punchstateLoadingInitial_to_clockInUnscheduledShift
  }

  private data class ActionPunchstateLoadingInitialToEndBreak(
    val puncheeId: Long
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("puncheeId", this.puncheeId)
      return result
    }

    override fun getActionId(): Int = R.id.action_punchstateLoadingInitial_to_endBreak
  }

  private data class ActionPunchstateLoadingInitialToClockInError(
    val shiftId: Long = -1L,
    val errorCode: Int
  ) : NavDirections {
    /**
     * This Bundle has no puncheeId key, unlike every other direction here.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("shiftId", this.shiftId)
      result.putInt("errorCode", this.errorCode)
      return result
    }

    override fun getActionId(): Int = R.id.action_punchstateLoadingInitial_to_clockInError
  }

  private data class ActionPunchstateLoadingInitialToClockOut(
    val puncheeId: Long
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("puncheeId", this.puncheeId)
      return result
    }

    override fun getActionId(): Int = R.id.action_punchstateLoadingInitial_to_clockOut
  }
}
