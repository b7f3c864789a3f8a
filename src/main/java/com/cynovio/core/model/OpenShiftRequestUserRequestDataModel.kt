/*
 * Holds one user's request for an open shift, with coverage, trim and eligibility flags, and
 * Joda-Time timestamps.
 */
package com.cynovio.core.model

import androidx.annotation.Keep
import org.joda.time.DateTime

/**
 * deletedAt is the only mutable, nullable field.
 */
@Keep
data class OpenShiftRequestUserRequestDataModel(
    val id: Long,
    val userId: Long,
    val coveragePercent: Float,
    val isTrimmed: Boolean,
    val isEligible: Boolean,
    val startTime: DateTime,
    val endTime: DateTime,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    var deletedAt: DateTime?
)
