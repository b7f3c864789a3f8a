/*
 * Regular, overtime and double amounts as Floats; the same shape is reused for both hours and
 * wages.
 */
package com.cynovio.core.model.payroll

data class EmployeePayrollHoursDataModel(
        val regular: Float,
        val overtime: Float,
        val double: Float
)
