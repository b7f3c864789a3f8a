/*
 * One payroll hour entry tying a payroll, user and position to hours, rate and total.
 */
package com.cynovio.core.model.payroll

import com.google.gson.annotations.SerializedName

data class PayrollHourDM(
        val id: Long,
        val payrollId: Long,
        val type: Int,
        @SerializedName("type_label")
        val typeLabel: String,
        val userId: Long,
        val positionId: Long,
        val hours: Float,
        val rate: Float,
        val total: Float
)
