/*
 * Holds a userId and name plus two lists: shift strings and Joda-Time DateTime values.
 */
package com.cynovio.core.model.schedulingrules

import org.joda.time.DateTime

data class SchedulingRuleDataModel(
        val userId: String,
        val name: String,
        val concernedShifts: List<String>,
        val concernedDates: List<DateTime>)
