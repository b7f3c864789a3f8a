/*
 * Top-level payroll response: the payroll, its hour entries, and optional user and position lists.
 */
package com.cynovio.core.model.payroll

import com.google.gson.annotations.SerializedName
import com.cynovio.core.model.PositionDataModel
import com.cynovio.core.model.User

data class PayrollResponseDM(
        val payroll: PayrollDM,
        @SerializedName("payrollhours")
        val payrollHours: List<PayrollHourDM>,
        val users: List<User>?,
        val positions: List<PositionDataModel>?
)
