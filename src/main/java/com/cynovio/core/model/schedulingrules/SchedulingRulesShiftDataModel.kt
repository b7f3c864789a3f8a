/*
 * One shift, held as strings for its id, account, position, location and user, plus Joda-Time
 * start and end.
 */
package com.cynovio.core.model.schedulingrules

import org.joda.time.DateTime

data class SchedulingRulesShiftDataModel(
        val id: String,
        val accountId: String,
        val startTime: DateTime,
        val endTime: DateTime,
        val positionId: String,
        val locationId: String,
        val userId: String)
