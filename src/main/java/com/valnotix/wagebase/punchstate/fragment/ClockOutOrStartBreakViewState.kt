/*
 * Holds the punchee and an optional shift id as screen data.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState

data class ClockOutOrStartBreakViewState(
    val punchee: User,
    val shiftId: Long? = null
) : ViewState.DataState()
