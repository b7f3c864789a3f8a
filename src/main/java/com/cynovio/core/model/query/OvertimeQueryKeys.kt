/*
 * Defines the overtime query parameter names and builds a parameter map from optional filters.
 * buildMap adds an entry only for non-null arguments, so an omitted filter is left out of the map
 * rather than stored as null.
 */
package com.cynovio.core.model.query

import org.joda.time.DateTime

class OvertimeQueryKeys {
	companion object {
		const val START = "start"
		const val END = "end"
		const val USERS = "users"
		const val LOCATIONS = "locations"
		const val POSITIONS = "positions"
		const val SITES = "sites"
		const val EXCLUDE_UNPUBLISHED = "excludeUnpublished"
		const val INCLUDE_RAW = "includeRaw"

		fun buildMap(
			start: DateTime? = null, end: DateTime? = null,
			userIds: List<Long>? = null, locationIds: List<Long>? = null, positionIds: List<Long>? = null, siteIds: List<Long>? = null,
			excludeUnpublished: Boolean? = null, includeRaw: Boolean? = null
		): Map<String, Any> {
			val params = mutableMapOf<String, Any>()
			// DateTime and Boolean values are stored as objects, not converted to strings here.
			start?.let { params[START] = it }
			end?.let { params[END] = it }
			// An ID list becomes a comma-separated string, so [3, 7] gives "3,7", and an empty
			// list still adds an empty string.
			userIds?.let { params[USERS] = it.joinToString(",") }
			locationIds?.let { params[LOCATIONS] = it.joinToString(",") }
			positionIds?.let { params[POSITIONS] = it.joinToString(",") }
			siteIds?.let { params[SITES] = it.joinToString(",") }
			excludeUnpublished?.let { params[EXCLUDE_UNPUBLISHED] = it }
			includeRaw?.let { params[INCLUDE_RAW] = it }

			return params
		}
	}
}
