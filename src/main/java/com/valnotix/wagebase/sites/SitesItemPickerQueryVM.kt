package com.valnotix.wagebase.sites

import com.valnotix.wagebase.picker.ItemPickerQueryVM

/**
 * siteIds null keeps every site, an empty list keeps none. scheduleId null asks for no schedule,
 * so sites bound to a location are kept too.
 */
data class SitesItemPickerQueryVM(
    val siteIds: List<Long>? = null,
    val scheduleId: Long? = null
) : ItemPickerQueryVM
