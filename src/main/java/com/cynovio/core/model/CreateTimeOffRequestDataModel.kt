/*
 * Carries the inputs for a time-off request; typeId sits beside the deprecated type field, and
 * both default to null.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

data class CreateTimeOffRequestDataModel(
    val hours: Double?,
    val startTime: DateTime,
    val endTime: DateTime,
    val userId: Long,
    @Deprecated("Deprecated in favor of typeId w/ custom TO types") val type: TimeOffRequestType? = null,
    val typeId: Long? = null,
    val paid: Boolean,
    val message: String? = null
)
