/*
 * Data view state that carries the User named punchee.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState

data class BreakEndedViewState(val punchee: User) : ViewState.DataState()
