/*
 * Loads picker rows for an optional query; forceRefresh comes from swipe-to-refresh.
 */
package com.valnotix.wagebase.picker

interface ItemPickerRepository {

    suspend fun getItems(query: ItemPickerQueryVM? = null, forceRefresh: Boolean = false): List<ItemPickerVM>
}
