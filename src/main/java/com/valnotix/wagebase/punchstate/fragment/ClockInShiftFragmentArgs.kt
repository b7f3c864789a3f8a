/*
 * Holds this screen's navigation arguments, a required puncheeId and an optional shiftId that
 * defaults to -1, and converts them to and from a Bundle with the same two keys.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClockInShiftFragmentArgs(
    val puncheeId: Long,
    val shiftId: Long = -1
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, so fromBundle on this output never throws.
        result.putLong("puncheeId", this.puncheeId)
        result.putLong("shiftId", this.shiftId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClockInShiftFragmentArgs {
            bundle.classLoader = ClockInShiftFragmentArgs::class.java.classLoader
            val __puncheeId : Long
            if (bundle.containsKey("puncheeId")) {
                __puncheeId = bundle.getLong("puncheeId")
            } else {
                // Without a puncheeId the screen cannot be built, so a missing key fails at once.
                throw IllegalArgumentException("Required argument \"puncheeId\" is missing and does not have an android:defaultValue")
            }
            val __shiftId : Long
            if (bundle.containsKey("shiftId")) {
                __shiftId = bundle.getLong("shiftId")
            } else {
                // Uses the same -1 as the constructor default, so an absent key and a
                // default-built object read back equal.
                __shiftId = -1
            }
            return ClockInShiftFragmentArgs(__puncheeId, __shiftId)
        }
    }
}
