/*
 * Screen state holding the picker items, the selected ids and the multi-select flag.
 */
package com.valnotix.wagebase.picker

import com.cynovio.core.util.ui.ViewState

data class ItemPickerDataState(
	var items: List<ItemPickerVM>,
	val selectedIds: MutableList<String>,
	val allowMultiSelect: Boolean
) : ViewState.DataState()
