/*
 * Wraps per-user rule sets in a data list, reusing the user rules model.
 */
package com.cynovio.core.model.schedulingrules

data class SwapUserSchedulingRulesResponse(
    val data: List<UserSchedulingRulesDataModel>
)
