/*
 * String keys, each built on one shared prefix, naming picker settings such as title, item type,
 * multi-select and preselected items, plus the key for the selected-ids result.
 */
package com.valnotix.wagebase.picker

object ItemPickerKeys {
	const val PREFIX = "com.valnotix.wagebase.misc.itempicker"
	const val TITLE = "$PREFIX.title"
	const val ITEM_TYPE = "$PREFIX.itemType"
	const val ALLOW_MULTISELECT = "$PREFIX.allowMultiselect"
	const val PRESELECTED_ITEMS = "$PREFIX.preselectedItems"
	const val QUERY = "$PREFIX.query"
	const val SHOW_SEARCH = "$PREFIX.showSearch"
	const val REQUIRE_SELECTION = "$PREFIX.requireSelection"
	const val SPECIAL_CASE = "$PREFIX.specialCase"
	const val SPECIAL_CASE_SECONDARY = "$PREFIX.specialCase.secondary"
	const val RESULT_SELECTED_IDS = "$PREFIX.selectedIds"
}
