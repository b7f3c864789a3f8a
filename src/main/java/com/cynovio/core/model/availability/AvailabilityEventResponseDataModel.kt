/*
 * Wraps exactly one AvailabilityEventDataModel in the availabilityevent field.
 */
package com.cynovio.core.model.availability

data class AvailabilityEventResponseDataModel(
        val availabilityevent: AvailabilityEventDataModel
)
