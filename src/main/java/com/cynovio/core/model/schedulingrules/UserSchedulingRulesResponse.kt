/*
 * Wraps a single summary pair under its data field, rather than a list.
 */
package com.cynovio.core.model.schedulingrules

data class UserSchedulingRulesResponse(
    val data: UserSchedulingRulesSummaryPairDataModel
)
