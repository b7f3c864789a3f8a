/*
 * Requests absences by user ids; includeRelatedData is null when the caller leaves it out.
 */
package com.cynovio.core.model.absences

data class UserAbsencesRequest(
    val userIds: List<String>,
    val includeRelatedData: Boolean? = null
)
