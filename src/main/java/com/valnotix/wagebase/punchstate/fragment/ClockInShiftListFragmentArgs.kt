/*
 * Carries the three arguments of the clock-in shift list screen: a punchee id, an array of shift
 * ids and a flag for showing the unscheduled shift. toBundle writes them under fixed keys and
 * fromBundle reads them back from the same keys, so the key strings in both methods must stay in
 * step.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClockInShiftListFragmentArgs(
  val puncheeId: Long,
  val shiftIds: LongArray,
  val showUnscheduledShift: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("puncheeId", this.puncheeId)
    result.putLongArray("shiftIds", this.shiftIds)
    result.putBoolean("showUnscheduledShift", this.showUnscheduledShift)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClockInShiftListFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(ClockInShiftListFragmentArgs::class.java.classLoader)
      val __puncheeId : Long
      // Every key is required: a missing key throws IllegalArgumentException instead of falling
      // back to a default, so only a Bundle holding all three keys yields args.
      if (bundle.containsKey("puncheeId")) {
        __puncheeId = bundle.getLong("puncheeId")
      } else {
        throw IllegalArgumentException("Required argument \"puncheeId\" is missing and does not have an android:defaultValue")
      }
      val __shiftIds : LongArray?
      if (bundle.containsKey("shiftIds")) {
        __shiftIds = bundle.getLongArray("shiftIds")
        // getLongArray returns null when the key holds null or a value of another type, and both
        // cases are rejected because shiftIds is non-null.
        if (__shiftIds == null) {
          throw IllegalArgumentException("Argument \"shiftIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shiftIds\" is missing and does not have an android:defaultValue")
      }
      val __showUnscheduledShift : Boolean
      if (bundle.containsKey("showUnscheduledShift")) {
        __showUnscheduledShift = bundle.getBoolean("showUnscheduledShift")
      } else {
        throw IllegalArgumentException("Required argument \"showUnscheduledShift\" is missing and does not have an android:defaultValue")
      }
      return ClockInShiftListFragmentArgs(__puncheeId, __shiftIds, __showUnscheduledShift)
    }
  }
}
