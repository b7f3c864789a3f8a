/*
 * Holds five non-null hour counts: regular, overtime, double overtime, weekly overtime and total.
 */
package com.cynovio.core.model.overtime

data class OvertimeTotalsDataModel(
    val doubleOvertimeHours: Double,
    val overtimeHours: Double,
    val regularHours: Double,
    val totalHours: Double,
    val weeklyOvertimeHours: Double
)
