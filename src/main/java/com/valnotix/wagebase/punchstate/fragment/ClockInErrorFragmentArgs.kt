/*
 * Carries the navigation arguments for the clock-in error screen. toBundle writes shiftId and
 * errorCode under their own names as keys, and fromBundle reads them back from a Bundle under the
 * same keys.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClockInErrorFragmentArgs(
    val shiftId: Long = -1L,
    val errorCode: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("shiftId", this.shiftId)
        result.putInt("errorCode", this.errorCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClockInErrorFragmentArgs {
            var shiftId: Long
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ClockInErrorFragmentArgs::class.java.classLoader
            (-1L).also { shiftId = it }
            if (bundle.containsKey("shiftId")) {
                shiftId = bundle.getLong("shiftId")
            }

            // errorCode has no default, so a bundle without it is rejected with
            // IllegalArgumentException rather than given an invented code.
            if (bundle.containsKey("errorCode")) {
                return ClockInErrorFragmentArgs(shiftId, bundle.getInt("errorCode"))
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
