/*
 * A singleton ViewState with no data, so every use shares one instance.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.util.ui.ViewState

object ClockInSuccess : ViewState()
