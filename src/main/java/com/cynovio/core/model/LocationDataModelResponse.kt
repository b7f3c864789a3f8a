/*
 * Wraps a single LocationDataModel under a location field.
 */
package com.cynovio.core.model

data class LocationDataModelResponse(

    val location: LocationDataModel

)
