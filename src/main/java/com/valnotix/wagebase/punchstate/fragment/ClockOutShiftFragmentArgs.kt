/*
 * Carries the one navigation argument, puncheeId, to and from a Bundle under the key "puncheeId",
 * so toBundle output read back by fromBundle gives an equal instance. fromBundle throws
 * IllegalArgumentException when the key is absent, because the argument has no default.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClockOutShiftFragmentArgs(
    val puncheeId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result =
            Bundle()
        result.putLong("puncheeId", this.puncheeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClockOutShiftFragmentArgs {
            bundle.setClassLoader(ClockOutShiftFragmentArgs::class.java.classLoader)
            val __puncheeId : Long
            if (bundle.containsKey("puncheeId")) {
                __puncheeId = bundle.getLong("puncheeId")
            } else {
                throw IllegalArgumentException("Required argument \"puncheeId\" is missing and does not have an android:defaultValue")
            }
            return ClockOutShiftFragmentArgs(__puncheeId)
        }
    }
}
