package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.model.User
import com.cynovio.core.util.ui.ViewState

/**
 * Pairs the punchee with a PunchStateEvent.PunchStateError; unlike the data states, it extends
 * ViewState directly.
 */
data class PunchStateErrorState(val punchee: User, val error: PunchStateEvent.PunchStateError) : ViewState()
