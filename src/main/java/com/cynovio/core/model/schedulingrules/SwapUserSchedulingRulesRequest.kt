/*
 * Holds only a list of swap user ids, in the same shape as the swap shift request.
 */
package com.cynovio.core.model.schedulingrules

data class SwapUserSchedulingRulesRequest(
    val swapUserIds: List<String>
)
