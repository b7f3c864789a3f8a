/*
 * Pairs a name with two Long counts, users and shifts.
 */
package com.cynovio.core.model.schedulingrules

data class SchedulingRulesSummary(
    val name: String,
    val users: Long,
    val shifts: Long)
