/*
 * Holds the daily, double-daily and weekly overtime hour thresholds as doubles.
 */
package com.cynovio.core.model.overtime

data class OvertimeAccountSettingsDataModel(
    val dailyDoubleOvertimeThreshold: Double,
    val dailyOvertimeThreshold: Double,
    val weeklyOvertimeThreshold: Double
)
