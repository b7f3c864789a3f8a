/*
 * Carries the arguments for the unscheduled-shift clock-in screen. toBundle writes puncheeId and
 * clickedUnscheduledShiftInList under keys that match the property names, and fromBundle reads
 * them back under the same keys, so any renamed key must change in both places.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

data class ClockInUnscheduledShiftFragmentArgs(
  val puncheeId: Long,
  val clickedUnscheduledShiftInList: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("puncheeId", this.puncheeId)
    result.putBoolean("clickedUnscheduledShiftInList", this.clickedUnscheduledShiftInList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClockInUnscheduledShiftFragmentArgs {
      bundle.classLoader = ClockInUnscheduledShiftFragmentArgs::class.java.classLoader
      val __puncheeId : Long
      if (bundle.containsKey("puncheeId")) {
        __puncheeId = bundle.getLong("puncheeId")
      } else {
        // puncheeId has no fallback, so a bundle without it fails here instead of yielding a
        // made-up id.
        throw IllegalArgumentException("Required argument \"puncheeId\" is missing and does not have an android:defaultValue")
      }
      val __clickedUnscheduledShiftInList : Boolean
      if (bundle.containsKey("clickedUnscheduledShiftInList")) {
        __clickedUnscheduledShiftInList = bundle.getBoolean("clickedUnscheduledShiftInList")
      } else {
        // A missing flag becomes false, the same as the constructor default.
        __clickedUnscheduledShiftInList = false
      }
      return ClockInUnscheduledShiftFragmentArgs(__puncheeId, __clickedUnscheduledShiftInList)
    }
  }
}
