/*
 * Data-free singleton ViewState, so every use is the same instance and matches by type or
 * identity.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.util.ui.ViewState

object DisableClockOutButton : ViewState()
