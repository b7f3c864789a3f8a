/*
 * Builds a picker presenter for an item type by choosing the matching repository, while every
 * presenter shares the same event bus and coroutine context provider.
 */
package com.valnotix.wagebase.picker

import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.locations.LocationsRepository
import com.valnotix.wagebase.positions.PositionsRepository
import com.valnotix.wagebase.sites.SitesRepository
import com.cynovio.core.util.CoroutineContextProvider

class ItemPickerPresenterFactory(
    private val locationsRepository: LocationsRepository,
    private val positionsRepository: PositionsRepository,
    private val sitesRepository: SitesRepository,
    private val eventBus: EventBus,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    fun buildItemPickerPresenterFor(itemType: ItemType): ItemPickerPresenter {
        // The when is exhaustive over ItemType, so a new constant needs a branch here.
        val repository: ItemPickerRepository = when (itemType) {
            ItemType.LOCATION -> locationsRepository
            ItemType.POSITION -> positionsRepository
            ItemType.SITE -> sitesRepository
        }

        return ItemPickerPresenter(repository, eventBus, coroutineContextProvider)
    }
}
