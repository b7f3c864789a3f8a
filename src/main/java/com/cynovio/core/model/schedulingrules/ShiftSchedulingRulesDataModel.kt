/*
 * Pairs one shift's id with the scheduling rules attached to it.
 */
package com.cynovio.core.model.schedulingrules

data class ShiftSchedulingRulesDataModel(
    val shiftId: String,
    val rules: List<SchedulingRuleDataModel>
)
