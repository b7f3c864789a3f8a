/*
 * Navigation arguments for the end-break screen, carrying one required puncheeId that round-trips
 * through a Bundle under the key "puncheeId".
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class EndBreakFragmentArgs(
    val puncheeId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("puncheeId", puncheeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndBreakFragmentArgs {
            bundle.classLoader = EndBreakFragmentArgs::class.java.classLoader
            val __puncheeId : Long
            // A bundle missing the key throws IllegalArgumentException instead of falling back,
            // because the argument has no default value.
            if (bundle.containsKey("puncheeId")) {
                __puncheeId = bundle.getLong("puncheeId")
            } else {
                throw IllegalArgumentException("Required argument \"puncheeId\" is missing and does not have an android:defaultValue")
            }
            return EndBreakFragmentArgs(__puncheeId)
        }
    }
}
