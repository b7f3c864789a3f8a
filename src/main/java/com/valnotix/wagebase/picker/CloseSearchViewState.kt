/*
 * View state that collapses the picker's search item and clears its query.
 */
package com.valnotix.wagebase.picker

import com.cynovio.core.util.ui.ViewState

object CloseSearchViewState : ViewState()
