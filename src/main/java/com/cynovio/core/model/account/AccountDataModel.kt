/*
 * Holds one account's record as decoded from JSON. Gson's @SerializedName maps snake_case keys
 * onto camelCase properties, and properties without the annotation are matched by their own names.
 * AccountResponse wraps a single instance under the account key. Settings, subscriptions, place
 * and country decode through their own model classes.
 */
package com.cynovio.core.model.account

import com.google.gson.annotations.SerializedName
import com.cynovio.core.model.Country
import com.cynovio.core.model.Place
import com.cynovio.core.model.SubscriptionsDM
import com.cynovio.core.model.settings.AccountSettings
import org.joda.time.DateTime

/**
 * Gson fills these fields reflectively, so Kotlin nullability is not checked while decoding, and a
 * missing key can leave a non-null property null. Timestamps are mixed: planExpires and createdAt
 * are Joda DateTime, while attendanceExpires, convertedAt and payrollDate stay raw strings.
 * isDeactivated is an Int, whereas isDeleted is a Boolean. attendanceExpires reads the wb_expires
 * key.
 */
data class AccountDataModel(
    val id: Long,
    @SerializedName("master_id")
    val masterId: Long,
    @SerializedName("master_plan_id")
    val masterPlanId: Long,
    @SerializedName("country_id")
    val countryId: Int,
    val type: Int,
    val logo: String,
    val company: String,
    val subdomain: String,
    val enabled: Boolean,
    @SerializedName("plan_id")
    val planId: Long,
    @SerializedName("plan_expires")
    val planExpires: DateTime?,
    @SerializedName("plan_type")
    val planType: Int,
    val features: List<String>,
    @SerializedName("wb_expires")
    val attendanceExpires: String?,
    @SerializedName("timezone_id")
    val timeZoneId: Long,
    @SerializedName("billing_type")
    val billingType: Int,
    @SerializedName("ref_employees")
    val refEmployees: Int,
    val settings: AccountSettings?,
    @SerializedName("attendance_alert_manager")
    val attendanceAlertManager: Int,
    @SerializedName("attendance_alert_employee")
    val attendanceAlertEmployee: Int,
    @SerializedName("industry_id")
    val industryId: Long,
    @SerializedName("payroll_date")
    val payrollDate: String,
    @SerializedName("is_demo")
    val isDemo: Boolean,
    @SerializedName("trial_length")
    val trialLength: Int,
    @SerializedName("created_at")
    val createdAt: DateTime,
    @SerializedName("converted_at")
    val convertedAt: String?,
    @SerializedName("is_deactivated")
    val isDeactivated: Int,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("timezone_name")
    val timeZoneName: String?,
    val toggles: List<String>,
    @SerializedName("employee_count")
    val employeeCount: Int,
    @SerializedName("user_count")
    val userCount: Int,
    val subscriptions: List<SubscriptionsDM>,
    val place: Place?,
    @SerializedName("location_count")
    val locationCount: Int,
    val country: Country?,
)
