/*
 * Stateless singleton ViewState, so one shared instance serves every emission.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.util.ui.ViewState

internal object ClockOutSuccess : ViewState()
