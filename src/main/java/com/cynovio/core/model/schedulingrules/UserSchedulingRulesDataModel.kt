/*
 * Pairs one user's id with a non-null list of that user's scheduling rules.
 */
package com.cynovio.core.model.schedulingrules

data class UserSchedulingRulesDataModel(
    val userId: String,
    val rules: List<SchedulingRuleDataModel>
)
