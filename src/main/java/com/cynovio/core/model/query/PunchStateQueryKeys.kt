/*
 * Holds the parameter names for punch state queries: user, coordinates with confidence, location,
 * site, shift and device type.
 */
package com.cynovio.core.model.query

class PunchStateQueryKeys {
	companion object {
		const val USER_ID = "userId"
		const val LATITUDE = "latitude"
		const val LONGITUDE = "longitude"
		const val CONFIDENCE = "confidence"
		const val LOCATION_ID = "locationId"
		const val SITE_ID = "siteId"
		const val SHIFT_ID = "shiftId"
		const val DEVICE_TYPE = "deviceType"
	}
}
