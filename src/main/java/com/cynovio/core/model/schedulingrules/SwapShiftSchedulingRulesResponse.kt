/*
 * Wraps per-swap-shift dropper and swapper rule sets under one data field.
 */
package com.cynovio.core.model.schedulingrules

data class SwapShiftSchedulingRulesResponse(
    val data: List<SwapShiftSchedulingRulesDataModel>
)
