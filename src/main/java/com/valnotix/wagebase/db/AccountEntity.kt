/*
 * Maps an account to a row of the Room table accounts and back. A row is built either from an
 * AccountDataModel or from an Account, copying each field one to one apart from small conversions,
 * and toAccount turns a row into an AccountImpl.AccountVM for callers that want the Account type.
 * Building from an Account requires logo, company, subdomain, createdAt and toggles to be
 * non-null, since each is forced with !!, and a null there throws NullPointerException. The id
 * column is the primary key, so it must be unique per row.
 */
package com.valnotix.wagebase.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valnotix.wagebase.account.AccountImpl
import com.cynovio.core.model.Account
import com.cynovio.core.model.Country
import com.cynovio.core.model.Place
import com.cynovio.core.model.SubscriptionsDM
import com.cynovio.core.model.account.AccountDataModel
import com.cynovio.core.model.settings.AccountSettings

import org.joda.time.DateTime

/**
 * The table name is written as a literal equal to Constants.ACCOUNTS_TABLE, so renaming the table
 * means changing both places. Columns follow the constructor properties, so renaming a property
 * renames its column.
 */
@Entity(tableName = "accounts")
data class AccountEntity(

    @PrimaryKey
    val id: Long,
    val masterId: Long,
    val masterPlanId: Long,
    val countryId: Int,
    val type: Int,
    val logo: String,
    val company: String,
    val subdomain: String,
    val enabled: Boolean,
    val planId: Long,
    val planExpires: DateTime?,
    val planType: Int,
    val features: List<String>,
    val attendanceExpires: String?,
    val timeZoneId: Long,
    val billingType: Int,
    val refEmployees: Int,
    val settings: AccountSettings?,
    val attendanceAlertManager: Int,
    val attendanceAlertEmployee: Int,
    val industryId: Long,
    val payrollDate: String,
    val isDemo: Boolean,
    val trialLength: Int,
    val createdAt: DateTime,
    val convertedAt: String?,
    val isDeactivated: Boolean,
    val isDeleted: Boolean,
    val timeZoneName: String?,
    val toggles: List<String>,
    val employeeCount: Int,
    val userCount: Int,
    val subscriptions: List<SubscriptionsDM>,
    val place: Place?,
    val locationCount: Int,
    val country: Country?

) {
    /**
     * Arguments here are positional, so each must stay in the same order as the primary
     * constructor's parameters. Swapping two adjacent parameters of the same type, such as
     * attendanceAlertManager and attendanceAlertEmployee, would compile and silently exchange
     * their values. The only conversion is isDeactivated: 1 gives true, while 0, 2 or any other
     * value gives false.
     */
    constructor(account: AccountDataModel) : this(
        account.id,
        account.masterId,
        account.masterPlanId,
        account.countryId,
        account.type,
        account.logo,
        account.company,
        account.subdomain,
        account.enabled,
        account.planId,
        account.planExpires,
        account.planType,
        account.features,
        account.attendanceExpires,
        account.timeZoneId,
        account.billingType,
        account.refEmployees,
        account.settings,
        account.attendanceAlertManager,
        account.attendanceAlertEmployee,
        account.industryId,
        account.payrollDate,
        account.isDemo,
        account.trialLength,
        account.createdAt,
        account.convertedAt,
        // the data model keeps the deactivated flag as an int
        account.isDeactivated == 1,
        account.isDeleted,
        account.timeZoneName,
        account.toggles,
        account.employeeCount,
        account.userCount,
        account.subscriptions,
        account.place,
        account.locationCount,
        account.country,
    )

    /**
     * Unlike the data-model constructor, this one reads attendanceExpiresString, payrollDateString
     * and convertedAtString rather than the plain-named properties, and takes isDeactivated as it is with
     * no int conversion.
     */
    constructor(account: Account) : this(
        account.id,
        account.masterId,
        account.masterPlanId,
        account.countryId,
        account.type,
        account.logo!!,
        account.company!!,
        account.subdomain!!,
        account.enabled,
        account.planId,
        account.planExpires,
        account.planType,
        account.features,
        account.attendanceExpiresString,
        account.timeZoneId,
        account.billingType,
        account.refEmployees,
        account.settings,
        account.attendanceAlertManager,
        account.attendanceAlertEmployee,
        account.industryId,
        account.payrollDateString,
        account.isDemo,
        account.trialLength,
        account.createdAt!!,
        account.convertedAtString,
        account.isDeactivated,
        account.isDeleted,
        account.timeZoneName,
        account.toggles!!,
        account.employeeCount,
        account.userCount,
        account.subscriptions,
        account.place,
        account.locationCount,
        account.country
    )

    /**
     * The values taken from the *String properties in the Account constructor are passed back here under
     * the plain parameter names attendanceExpires, payrollDate and convertedAt.
     */
    fun toAccount(): Account {
        // Inside a member function this is already the receiver, so with(this) leaves every name
        // below resolving to the entity's own properties.
        return with(this) {
            // Arguments are named, so their order need not match AccountVM's parameter list; here
            // type comes after planType. A row first built from an Account gives back the values
            // it read, including isDeactivated unchanged. A row built from an AccountDataModel
            // gives isDeactivated as the converted Boolean, not the original int.
            AccountImpl.AccountVM(
                id = id,
                masterId = masterId,
                masterPlanId = masterPlanId,
                countryId = countryId,
                logo = logo,
                company = company,
                subdomain = subdomain,
                enabled = enabled,
                planId = planId,
                planExpires = planExpires,
                planType = planType,
                type = type,
                features = features,
                attendanceExpires = attendanceExpires,
                timeZoneId = timeZoneId,
                billingType = billingType,
                refEmployees = refEmployees,
                settings = settings,
                attendanceAlertManager = attendanceAlertManager,
                attendanceAlertEmployee = attendanceAlertEmployee,
                industryId = industryId,
                payrollDate = payrollDate,
                isDemo = isDemo,
                trialLength = trialLength,
                createdAt = createdAt,
                convertedAt = convertedAt,
                isDeactivated = isDeactivated,
                isDeleted = isDeleted,
                timeZoneName = timeZoneName,
                toggles = toggles,
                employeeCount = employeeCount,
                userCount = userCount,
                subscriptions = subscriptions,
                place = place,
                locationCount = locationCount,
                country = country
            )
        }
    }
}
