package com.valnotix.wagebase.shifts

import com.valnotix.wagebase.util.RequestBuilder
import org.joda.time.DateTime

/**
 * Builds query map for use by the CynoVio API
 */
class ShiftsRequestBuilder : RequestBuilder() {

    /**
     * Include the full objects related to the shift
     */
    fun includeObjects(): ShiftsRequestBuilder {
        // Each setter changes this same builder and returns it so calls can be chained.
        putQueryValue("include_objects", true)
        return this
    }

    /**
     * Include unpublished shifts in the list
     */
    fun unpublished(): ShiftsRequestBuilder {
        putQueryValue("unpublished", true)
        return this
    }

    /**
     * Include deleted shifts in the list
     */
    fun deleted(): ShiftsRequestBuilder {
        putQueryValue("deleted", true)
        return this
    }

    /**
     * Include swaps in the list
     */
    fun includeSwaps(): ShiftsRequestBuilder {
        putQueryValue("include_swaps", true)
        return this
    }

    /**
     * Sets the start of the requested date range
     */
    fun startDate(startDate: DateTime): ShiftsRequestBuilder {
        putQueryValue("start", startDate)
        return this
    }

    /**
     * Sets the end of the requested date range
     */
    fun endDate(endDate: DateTime): ShiftsRequestBuilder {
        putQueryValue("end", endDate)
        return this
    }

    /**
     * Filters by the given user IDs
     */
    fun userIds(userIds: List<Long>): ShiftsRequestBuilder {
        // The IDs are sent as one comma-separated value, e.g. [3, 7] becomes "3,7".
        putQueryValue("user_id", userIds.joinToString(","))
        return this
    }

    /**
     * Filters by the given location IDs
     */
    fun locationIds(locationIds: List<Long>): ShiftsRequestBuilder {
        // Same comma-separated format as the user IDs, e.g. [12] becomes "12".
        putQueryValue("location_id", locationIds.joinToString(","))
        return this
    }
}
