/*
 * Builds query parameters for a punch state request through chained setters. queryMap adds a fixed
 * deviceType before it returns the base map.
 */
package com.valnotix.wagebase.punchstate

import com.valnotix.wagebase.util.RequestBuilder
import com.cynovio.core.model.punchstate.PunchStateDeviceType

class PunchStateQueryBuilder : RequestBuilder() {

    fun userId(userId: Long) = apply { putQueryValue("userId", userId) }
    /**
     * Ids of zero or less are left out, so siteId(0) adds no parameter.
     */
    fun locationId(locationId: Long) = apply { if (locationId > 0) putQueryValue("locationId", locationId) }
    fun siteId(siteId: Long) = apply { if (siteId > 0) putQueryValue("siteId", siteId) }
    fun shiftId(shiftId: Long) = apply { if (shiftId > 0) putQueryValue("shiftId", shiftId) }
    fun latitude(latitude: Float) = apply { putQueryValue("latitude", latitude) }
    fun longitude(longitude: Float) = apply { putQueryValue("longitude", longitude) }
    fun confidence(confidence: Float) = apply { putQueryValue("confidence", confidence) }

    override fun queryMap(): Map<String, Any> {
        // This is set on every call, after the chained setters, so the map carries the TERMINAL
        // type.
        putQueryValue("deviceType", PunchStateDeviceType.TERMINAL.type)
        return super.queryMap()
    }
}
