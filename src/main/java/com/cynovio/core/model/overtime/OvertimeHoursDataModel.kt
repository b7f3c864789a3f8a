/*
 * Groups scheduled, normalized and actual totals; only normalized can never be null.
 */
package com.cynovio.core.model.overtime

data class OvertimeHoursDataModel(
    val scheduled: OvertimeTotalsDataModel?,
    val normalized: OvertimeTotalsDataModel,
    val actual: OvertimeTotalsDataModel?
)
