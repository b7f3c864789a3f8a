package com.valnotix.wagebase.sites

import com.valnotix.wagebase.picker.ItemPickerQueryVM
import com.valnotix.wagebase.picker.ItemPickerRepository
import com.valnotix.wagebase.picker.ItemPickerVM
import com.cynovio.core.api.SitesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * [ItemPickerRepository] which lists available "sites" -- relays directly to the [SitesApi] without caching
 */
class SitesRepository(
    private val sitesApi: SitesApi
) : ItemPickerRepository {

    /**
     * Search the API for the site provided and return the response out of [SitesApi.getSite]
     */
    suspend fun getSiteByIdAsync(siteId: Long): Deferred<SiteVM> {
        return withContext(Dispatchers.IO) {
            // withContext returns only after its child async finishes, so the returned Deferred is
            // already complete.
            async {
                return@async SiteVM(sitesApi.getSite(siteId).site)
            }
        }
    }

    /**
     * List all the sites available to the user (out of [SitesApi.listSites])
     */
    suspend fun listSitesAsync(): Deferred<List<SiteVM>> {
        return withContext(Dispatchers.IO) {
            async {
                val sites = sitesApi.listSites().sites
                sites.map { SiteVM(it) }
            }
        }
    }

    /**
     * Implementation of [ItemPickerRepository.getItems] which gets all of the sites available, and filters the list down
     * based on the [ItemPickerQueryVM] provided (if it exists, and is of a known type)
     */
    override suspend fun getItems(query: ItemPickerQueryVM?, forceRefresh: Boolean): List<ItemPickerVM> {
        return withContext(Dispatchers.IO) {
            val sites = listSitesAsync().await()

            // Any other query type, or null, is treated as no query, so no site is filtered out.
            val sitesQuery = query as? SitesItemPickerQueryVM

            // A null siteIds keeps every site, while an empty list keeps none.
            return@withContext sites.filter { site ->
                sitesQuery?.siteIds?.let { siteIds -> siteIds.indexOf(site.id) >= 0 } ?: true
            }.filter { site ->
                if (sitesQuery?.scheduleId != null && sitesQuery.scheduleId == site.locationId) {
                    // A site whose locationId equals the requested scheduleId is kept even though
                    // it is bound to a location. Sites with locationId 0 always pass.
                    true
                } else if (site.locationId != 0L) {
                    // sites bound to a location are only kept when no schedule is requested
                    sitesQuery?.scheduleId == null
                } else true
            }
        }
    }
}
