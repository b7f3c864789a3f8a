/*
 * Carries one AvailabilityEventDataModel in its availabilityevent field after creation.
 */
package com.cynovio.core.model.availability

data class CreateAvailabilityResponseDataModel(
        val availabilityevent: AvailabilityEventDataModel
)
