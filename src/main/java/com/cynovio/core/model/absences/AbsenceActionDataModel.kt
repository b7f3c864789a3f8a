/*
 * Holds one action on an absence: its type, who made it, when, and optional related ids.
 */
package com.cynovio.core.model.absences

import org.joda.time.DateTime

data class AbsenceActionDataModel(
	val actionType: AbsenceActionType,
	val createdBy: String,
	val createdAt: DateTime,
	val shiftId: String?,
	val requestId: String?,
	val swapId: String?
)
