/*
 * Holds the created absence together with an event list that may be null.
 */
package com.cynovio.core.model.absences

data class CreateAbsenceResponse(
    val absence: AbsenceDataModel,
    val events: List<CreateAbsenceEvent>?
)
