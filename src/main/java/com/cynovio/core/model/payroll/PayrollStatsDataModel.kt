/*
 * Groups payroll statistics four ways, each keyed by string; locations nest a further per-site
 * breakdown.
 */
package com.cynovio.core.model.payroll

data class PayrollStatsDataModel(
    val employees: Map<String, EmployeePayrollStatsDataModel>,
    val positions: Map<String, EmployeePayrollStatsDataModel>,
    val days: Map<String, EmployeePayrollStatsDataModel>,
    val locations: Map<String, PayrollStatsSitesDataModel>
)
