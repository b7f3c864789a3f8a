/*
 * Pairs an event id with its type and action, and appears in the event list of
 * CreateAbsenceResponse.
 */
package com.cynovio.core.model.absences

data class CreateAbsenceEvent(
    val id: String,
    val type: CreateAbsenceEventType,
    val action: CreateAbsenceEventAction
)
