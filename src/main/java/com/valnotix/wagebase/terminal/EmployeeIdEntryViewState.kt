/*
 * Lists the states the employee-ID entry screen can render. Clock ticks, terminal unlock and
 * punch-state navigation derive from DataState, while the prompts and errors derive from ViewState
 * directly.
 */
package com.valnotix.wagebase.terminal

import com.cynovio.core.util.ui.ViewState

import org.joda.time.DateTime

sealed class EmployeeIdEntryViewState : ViewState() {
    data class UpdateClock(val dt: DateTime): DataState()
    object UnlockTerminal : DataState()
    object EmployeeNotFound: ViewState()
    data class GenericError(val message: String) : ViewState()
    data class ShowPunchStateView(val puncheeId: Long): DataState()
    object ShowArchivedUserPrompt : ViewState()
}
