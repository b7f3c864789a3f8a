/*
 * Holds one shift's data in read-only properties, using Joda-Time values for its scheduled,
 * original, publish, notify and acknowledgement times.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

/**
 * Equality, hashCode and copy cover every constructor property, so two shifts sharing an id but
 * differing in updatedAt compare unequal.
 */
data class ShiftDataModel(
		val id: Long,
		val accountId: Long,
		val userId: Long,
		val linkedUsers: List<Long>?,
		val locationId: Long,
		val positionId: Long,
		val siteId: Long,
		val startTime: DateTime,
		val endTime: DateTime,
		val breakTime: Float,
		val color: String,
		val notes: String,
		val instances: Int,
		val published: Boolean,
		val publishedDate: DateTime?,
		val notifiedAt: DateTime?,
		val createdAt: DateTime,
		val updatedAt: DateTime,
		val acknowledged: Int,
		val acknowledgedAt: DateTime?,
		val creatorId: Long,
		val isOpen: Boolean,
		val isTrimmed: Boolean,
		val isShared: Int,
		val actionable: Boolean,
		val originalStartTime: DateTime?,
		val originalEndTime: DateTime?,
		val openShiftApprovalRequestId: Long,
		val requiresOpenshiftApproval: Boolean
)
