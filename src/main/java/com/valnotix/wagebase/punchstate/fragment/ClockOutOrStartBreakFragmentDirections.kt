/*
 * Builds the navigation directions that leave the clock-out-or-start-break screen. Each companion
 * factory wraps a punchee id in a private data class. That class's action id picks the
 * destination, and its argument bundle carries the id under "puncheeId".
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.valnotix.wagebase.R

/**
 * The private constructor blocks instances, so callers only use the companion factories, which
 * return plain NavDirections.
 */
class ClockOutOrStartBreakFragmentDirections private constructor() {
    private data class ActionClockOutOrStartBreakToStartBreak(val puncheeId: Long) : NavDirections {
        override fun getActionId() = R.id.action_clockOutOrStartBreak_to_startBreak

        /**
         * Each call builds a new Bundle, so callers can change the one they get without touching
         * later calls.
         */
        override fun getArguments() = Bundle().apply {
            putLong("puncheeId", this@ActionClockOutOrStartBreakToStartBreak.puncheeId)
        }
    }

    private data class ActionClockOutOrStartBreakToClockOut(val puncheeId: Long) : NavDirections {
        override fun getActionId() = R.id.action_clockOutOrStartBreak_to_clockOut

        override fun getArguments() = Bundle().apply {
            putLong("puncheeId", this@ActionClockOutOrStartBreakToClockOut.puncheeId)
        }
    }

    companion object {
        fun actionClockOutOrStartBreakToStartBreak(puncheeId: Long): NavDirections =
            ActionClockOutOrStartBreakToStartBreak(puncheeId)

        fun actionClockOutOrStartBreakToClockOut(puncheeId: Long): NavDirections =
            ActionClockOutOrStartBreakToClockOut(puncheeId)
    }
}
