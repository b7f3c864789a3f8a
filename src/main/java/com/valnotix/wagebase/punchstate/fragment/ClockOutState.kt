/*
 * Snapshot of the clock-out screen for render. The prompt fields default to hidden and null, so a
 * state built from only punchee and start time shows no breaks prompt.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState
import org.joda.time.DateTime

internal data class ClockOutState(
    val punchee: User,
    val punchStartTime: DateTime,
    val shiftNote: String? = null,
    val showShiftBreaksPromptContainer: Boolean = false,
    val userBreakPromptValue: Boolean? = null,
    val showShiftBreaksPromptNoteContainer: Boolean = false,
    val userBreakPromptNote: String? = null,
) : ViewState.DataState()
