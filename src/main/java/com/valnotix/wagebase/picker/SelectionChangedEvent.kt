/*
 * Carries the ids of the currently selected items as strings.
 */
package com.valnotix.wagebase.picker

data class SelectionChangedEvent(
    val currentSelectedIds: List<String>
)
