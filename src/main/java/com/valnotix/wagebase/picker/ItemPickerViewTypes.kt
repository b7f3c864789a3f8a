/*
 * Integer view types for picker rows; special-case rows use -1.
 */
package com.valnotix.wagebase.picker

object ItemPickerViewTypes {
    const val SpecialCaseType = -1
    const val LocationsViewType = 1
    const val PositionsViewType = 2
    const val SitesViewType = 3
}
