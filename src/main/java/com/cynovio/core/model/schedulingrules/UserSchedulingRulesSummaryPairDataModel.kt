/*
 * Holds per-user rule sets beside a list of rule summaries, and nothing ties their sizes together.
 */
package com.cynovio.core.model.schedulingrules

data class UserSchedulingRulesSummaryPairDataModel(
    val users: List<UserSchedulingRulesDataModel>,
    val rules: List<SchedulingRulesSummary>
)
