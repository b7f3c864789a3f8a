package com.cynovio.core.model.paystubs

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Represents a user's paystub and attributes.
 */
data class PaystubsDM(
    @SerializedName("pay_period_id")
    val payPeriodId: Long,
    @SerializedName("check_payroll_id")
    val checkPayrollId: String,
    @SerializedName("check_employee_id")
    val checkEmployeeId: String,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("pay_date")
    val payDate: DateTime,
    @SerializedName("start_date")
    val startDate: DateTime,
    @SerializedName("end_date")
    val endDate: DateTime,
    @SerializedName("gross_pay")
    val grossPay: Double,
    @SerializedName("net_pay")
    val netPay: Double,
    @SerializedName("has_preview_error")
    val hasPreviewError: Boolean,
    @SerializedName("hours_worked")
    val hoursWorked: Float,
    @SerializedName("hours_remaining")
    val hoursRemaining: Float,
    @SerializedName("is_pending")
    val isPending: Boolean,
    @SerializedName("is_current_payroll")
    val isCurrentPayroll: Boolean,
    @SerializedName("no_check_data")
    val noCheckData: Boolean,
    @SerializedName("payment_method")
    val paymentMethod: String,
    val reimbursements: Double,
    val deductions: Double,
    val taxes: Double,
    val type: String
)
