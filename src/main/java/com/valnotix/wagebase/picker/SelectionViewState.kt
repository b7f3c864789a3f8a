/*
 * A single shared ViewState subclass instance with no fields of its own.
 */
package com.valnotix.wagebase.picker

import com.cynovio.core.util.ui.ViewState

object SelectionViewState : ViewState()
