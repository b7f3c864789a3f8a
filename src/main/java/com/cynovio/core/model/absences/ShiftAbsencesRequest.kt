/*
 * Requests absences by shift ids; includeRelatedData is null when the caller leaves it out.
 */
package com.cynovio.core.model.absences

data class ShiftAbsencesRequest(
    val shiftIds: List<String>,
    val includeRelatedData: Boolean? = null
)
