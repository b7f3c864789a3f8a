/*
 * Loads locations from LocationsApi on the IO dispatcher and wraps each one in LocationVM for an
 * item picker. getItems reuses listLocationsAsync, keeps only the ids a LocationsItemPickerQueryVM
 * names, and sorts by lowercased name.
 */
package com.valnotix.wagebase.locations

import com.valnotix.wagebase.picker.ItemPickerQueryVM
import com.valnotix.wagebase.picker.ItemPickerRepository
import com.valnotix.wagebase.picker.ItemPickerVM
import com.cynovio.core.api.LocationsApi
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LocationsRepository(
    private val locationsApi: LocationsApi
) : ItemPickerRepository {

    /**
     * withContext waits for its child async, so the returned Deferred has already completed; await
     * then yields the value or rethrows an API failure.
     */
    suspend fun getLocationByIdAsync(locationId: Long): Deferred<LocationVM> = withContext(Dispatchers.IO) {
        async {
            locationsApi.getLocation(locationId).location.let(::LocationVM)
        }
    }

    suspend fun listLocationsAsync(): Deferred<List<LocationVM>> = withContext(Dispatchers.IO) {
        async {
            locationsApi.listLocations().locations.map(::LocationVM)
        }
    }

    override suspend fun getItems(query: ItemPickerQueryVM?, forceRefresh: Boolean): List<ItemPickerVM> {
        return withContext(Dispatchers.IO) {
            val locations = listLocationsAsync().await()

            // A different query type or null ids keeps every location, while an empty id
            // collection returns an empty list.
            val ids = (query as? LocationsItemPickerQueryVM)?.locationIds
            locations
                .filter { ids == null || ids.contains(it.id) }
                .sortedBy { it.name.lowercase(Locale.ROOT) }
        }
    }
}
