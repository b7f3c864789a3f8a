/*
 * Ties a swap shift id to dropper and swapper rule lists, and either list may be null.
 */
package com.cynovio.core.model.schedulingrules

data class SwapShiftSchedulingRulesDataModel(
    val swapShiftId: String,
    val dropperRules: List<SchedulingRuleDataModel>?,
    val swapperRules: List<SchedulingRuleDataModel>?
)
