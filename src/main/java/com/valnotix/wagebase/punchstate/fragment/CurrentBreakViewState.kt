/*
 * Data state holding the break's start time, from which EndBreakFragment computes the elapsed
 * break.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.util.ui.ViewState
import org.joda.time.DateTime

data class CurrentBreakViewState(val breakStartTime: DateTime) : ViewState.DataState()
