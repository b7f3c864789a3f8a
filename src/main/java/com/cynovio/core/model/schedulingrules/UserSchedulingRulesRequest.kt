/*
 * Combines user ids, a Joda DateTime start and end, and a list of updated shift entries.
 */
package com.cynovio.core.model.schedulingrules

import org.joda.time.DateTime

data class UserSchedulingRulesRequest(
    val userIds: List<String>,
    val start: DateTime,
    val end: DateTime,
    val updatedShifts: List<SchedulingRulesShiftDataModel>
)
