/*
 * Request body listing user IDs, as strings, for open-shift assignment.
 */
package com.cynovio.core.model

data class AssignOpenShiftsRequestDataModel(
    val userIds: List<String>
)
