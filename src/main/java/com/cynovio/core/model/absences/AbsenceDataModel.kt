/*
 * Describes one user's absence from a shift, with the account, optional site and position, the
 * creator, the action history, update and deletion state.
 */
package com.cynovio.core.model.absences

import org.joda.time.DateTime

data class AbsenceDataModel(
	val id: Long,
	val accountId: Long,
	val userId: Long,
	val shiftId: Long,
	val shiftStartTime: DateTime,
	val shiftEndTime: DateTime,
	val siteId: Long?,
	val positionId: Long?,
	val creatorId: Long,
	val notes: String? = "",
	val actions: List<AbsenceActionDataModel>,
	val createdAt: DateTime,
	val updatedBy: Long,
	val updatedAt: DateTime,
	val isDeleted: Boolean
	)
