/*
 * Wraps a list of LocationDataModel values under a locations field.
 */
package com.cynovio.core.model

data class LocationsDataModelResponse (

        val locations: List<LocationDataModel>

)
