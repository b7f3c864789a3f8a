/*
 * Carries the required puncheeId for the start-break screen and converts it to and from a Bundle
 * under the key "puncheeId".
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class StartBreakFragmentArgs(
    val puncheeId: Long
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("puncheeId", this.puncheeId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StartBreakFragmentArgs {
            bundle.classLoader = StartBreakFragmentArgs::class.java.classLoader
            // The key check is required because getLong returns 0 for a missing key, which would
            // look like a real id of 0.
            return if (bundle.containsKey("puncheeId")) {
                val puncheeId: Long = bundle.getLong("puncheeId")
                StartBreakFragmentArgs(puncheeId)
            } else {
                throw IllegalArgumentException("Required argument \"puncheeId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
