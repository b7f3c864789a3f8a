/*
 * Pairs an employee's hour totals with wage totals, both using the same three-bucket shape.
 */
package com.cynovio.core.model.payroll

data class EmployeePayrollStatsDataModel(
        val hours: EmployeePayrollHoursDataModel,
        val wages: EmployeePayrollHoursDataModel
)
