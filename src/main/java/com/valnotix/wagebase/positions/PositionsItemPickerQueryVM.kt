/*
 * A picker query holding optional location and position id lists, both null by default.
 */
package com.valnotix.wagebase.positions

import com.valnotix.wagebase.picker.ItemPickerQueryVM

data class PositionsItemPickerQueryVM(
    val locationIds: List<Long>? = null,
    val positionIds: List<Long>? = null
) : ItemPickerQueryVM
