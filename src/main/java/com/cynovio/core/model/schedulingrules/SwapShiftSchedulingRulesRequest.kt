/*
 * Holds only a list of swap shift ids, and the type allows that list to be empty.
 */
package com.cynovio.core.model.schedulingrules

data class SwapShiftSchedulingRulesRequest(
    val swapShiftIds: List<String>
)
