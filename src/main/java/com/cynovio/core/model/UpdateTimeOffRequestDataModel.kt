/*
 * Holds the inputs for updating a time-off request, with Joda DateTime bounds and an optional
 * message.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

data class UpdateTimeOffRequestDataModel(
    val hours: Double,
    val startTime: DateTime,
    val endTime: DateTime,
    val userId: Long,
    val typeId: Long,
    val status: TimeOffRequestStatus,
    val message: String? = null
)
