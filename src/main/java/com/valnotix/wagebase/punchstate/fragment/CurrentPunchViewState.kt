/*
 * Data state holding when the current punch started, as a Joda DateTime.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.util.ui.ViewState
import org.joda.time.DateTime

data class CurrentPunchViewState(val punchStartTime: DateTime) : ViewState.DataState()
