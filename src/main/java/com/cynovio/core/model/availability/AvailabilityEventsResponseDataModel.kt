/*
 * Wraps a list of availability entries in the availabilityevents field.
 */
package com.cynovio.core.model.availability

data class AvailabilityEventsResponseDataModel(
        val availabilityevents: List<AvailabilityEventDataModel>
)
