/*
 * View state that carries the selected item ids back to the picker's caller.
 */
package com.valnotix.wagebase.picker

import com.cynovio.core.util.ui.ViewState

data class ConfirmSelectionsState(val selectedItems: List<String>) : ViewState()
