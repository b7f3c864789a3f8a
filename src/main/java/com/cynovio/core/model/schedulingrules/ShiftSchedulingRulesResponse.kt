/*
 * Wraps a list of per-shift rule sets under a single data field.
 */
package com.cynovio.core.model.schedulingrules

data class ShiftSchedulingRulesResponse(
    val data: List<ShiftSchedulingRulesDataModel>
)
