/*
 * Describes one user's availability entry with its time span, optional recurrence and end, plus
 * concrete ranges.
 */
package com.cynovio.core.model.availability

import org.joda.time.DateTime

data class AvailabilityEventDataModel(
        val id: Long,
        val accountId: Long,
        val userId: Long,
        val loginId: String,
        val type: Int,
        val startTime: DateTime,
        val endTime: DateTime,
        val allDay: Boolean,
        val notes: String?,
        val recurrence: String?,
        val recurrenceEnd: DateTime?,
        val createdAt: DateTime,
        val updatedAt: DateTime,
        val events: List<AvailabilityEventRangeDataModel>
)
