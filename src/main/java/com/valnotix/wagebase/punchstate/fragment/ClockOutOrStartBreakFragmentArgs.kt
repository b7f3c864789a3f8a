/*
 * Moves the one required navigation argument, puncheeId, into and out of a Bundle, always under
 * the "puncheeId" key.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClockOutOrStartBreakFragmentArgs(
  val puncheeId: Long,
) : NavArgs {
  fun toBundle() = Bundle().also {
    it.putLong("puncheeId", puncheeId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClockOutOrStartBreakFragmentArgs {
      bundle.classLoader = ClockOutOrStartBreakFragmentArgs::class.java.classLoader
      val __puncheeId : Long
      // A missing key throws here rather than falling back to getLong's default of 0.
      if (bundle.containsKey("puncheeId")) {
        __puncheeId = bundle.getLong("puncheeId")
      } else {
        throw IllegalArgumentException("Required argument \"puncheeId\" is missing and does not have an android:defaultValue")
      }
      return ClockOutOrStartBreakFragmentArgs(__puncheeId)
    }
  }
}
