/*
 * Holds one user's overtime entries keyed by Joda DateTime, per day and per week, with a maxHours
 * limit.
 */
package com.cynovio.core.model.overtime

import org.joda.time.DateTime

data class OvertimeUserDataModel(
        val days: Map<DateTime, OvertimeHoursDataModel>,
        val id: Long,
        val maxHours: Double,
        val weeks: Map<DateTime, OvertimeHoursDataModel>
)
