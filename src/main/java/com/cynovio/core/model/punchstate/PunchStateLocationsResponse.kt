/*
 * Wraps the list of locations returned for a punch state request.
 */
package com.cynovio.core.model.punchstate

import com.cynovio.core.model.LocationDataModel

data class PunchStateLocationsResponse(val locations: List<LocationDataModel>)
