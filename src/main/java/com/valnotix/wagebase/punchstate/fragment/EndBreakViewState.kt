/*
 * Data state carrying the User that a view renders as the punchee.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState

data class EndBreakViewState(val punchee: User) : ViewState.DataState()
