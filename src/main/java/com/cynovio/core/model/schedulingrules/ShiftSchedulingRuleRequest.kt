/*
 * Bundles user ids, a Joda-Time start and end, and two SchedulingRulesShiftDataModel lists: shifts
 * to consider and updated shifts.
 */
package com.cynovio.core.model.schedulingrules

import org.joda.time.DateTime

data class ShiftSchedulingRuleRequest(
    val userIds: List<String>,
    val start: DateTime,
    val end: DateTime,
    val shiftsToConsider: List<SchedulingRulesShiftDataModel>,
    val updatedShifts: List<SchedulingRulesShiftDataModel>)
