/*
 * Picker query that carries the location ids to look up.
 */
package com.valnotix.wagebase.locations

import com.valnotix.wagebase.picker.ItemPickerQueryVM

data class LocationsItemPickerQueryVM(val locationIds: List<Long>) : ItemPickerQueryVM
