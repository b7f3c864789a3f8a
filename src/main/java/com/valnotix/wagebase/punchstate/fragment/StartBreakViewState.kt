/*
 * View state that carries the punchee user for the start-break screen.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState

data class StartBreakViewState(
    val punchee: User
) : ViewState.DataState()
