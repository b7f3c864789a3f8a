/*
 * Holds one location's payroll statistics split per site, keyed by string.
 */
package com.cynovio.core.model.payroll

data class PayrollStatsSitesDataModel(
    val sites: Map<String, EmployeePayrollStatsDataModel>
)
