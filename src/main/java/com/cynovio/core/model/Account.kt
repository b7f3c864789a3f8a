/*
 * Account is an abstract Parcelable model whose concrete subclasses supply raw server values as
 * abstract properties. The methods turn those values into parsed dates, a time zone, plan and
 * master-account status, feature and toggle checks, and role-based permission answers. Most
 * setting-based checks read the nullable settings tree and return false when any part of the chain
 * is missing, so an account without settings reports every restriction and permission off except
 * for admins.
 */
package com.cynovio.core.model

import android.os.Parcelable

import com.cynovio.core.model.settings.AccountSettings
import com.cynovio.core.model.settings.Feature
import com.cynovio.core.model.settings.Toggle
import com.cynovio.core.util.formatting.TemporalFormatter.DateTimeFormatType

import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

abstract class Account
: Parcelable {

    abstract val id: Long
    abstract val enabled: Boolean
    abstract val isDeleted: Boolean
    abstract val isDemo: Boolean
    abstract val isDeactivated: Boolean
    abstract val createdAt: DateTime?
    abstract val subdomain: String?
    abstract val logo: String?
    /** This should not be used. Use timeZoneName. This is only used to convert to timeZoneName */
    abstract val timeZoneId: Long
    abstract val countryId: Int
    abstract val country: Country?
    abstract val payrollDateString : String
    abstract val refEmployees: Int
    abstract val locationCount: Int
    abstract val employeeCount: Int
    abstract val userCount: Int
    // Feature keys are matched by exact string, either through isFeatureEnabled or through the
    // literal keys used by hasScheduling and hasAttendance.
    abstract val features: List<String>
    abstract val planId: Long
    abstract val planType: Int
    abstract val planExpires: DateTime?
    abstract val trialLength: Int
    abstract val subscriptions: List<SubscriptionsDM>
    abstract val convertedAtString: String?
    abstract val company: String?
    abstract val type: Int
    // Compared with id in hasMaster and isMaster; zero or a negative value means the account has
    // no master relationship.
    abstract val masterId: Long
    abstract val industryId: Long
    // Nullable, unlike features, so isToggleEnabled treats a missing list as every toggle off.
    abstract val toggles: List<String>?
    /** This should be used instead of timeZoneId. */
    abstract val timeZoneName: String?
    abstract val masterPlanId: Long
    abstract val billingType: Int
    abstract val attendanceAlertEmployee: Int
    abstract val attendanceAlertManager: Int
    abstract val attendanceExpiresString: String?
    abstract val settings: AccountSettings?
    abstract val place: Place?

    fun getPayrollDate() : LocalDate? {
        val formatter = DateTimeFormat.forPattern(DateTimeFormatType.RFC_2822_WITHOUTTIME.formatString).withLocale(Locale.US)
        return try {
            LocalDate.parse(payrollDateString, formatter)
        } catch (e : IllegalArgumentException) {
            null
        }
    }

    fun getPayrollString(): String {
        return payrollDateString
    }

    fun isFeatureEnabled(feature: Feature): Boolean {
        return this.features.contains(feature.key)
    }

    fun isClockInLocationRestrictionOn(): Boolean {
        // Needs the master clock-in switch, the mobile clock-in switch and strict mode all on;
        // null settings give false.
        return settings?.run {
            clockInSettings.isEnabled &&
                    clockInSettings.mobileClockInSettings.isEnabled &&
                    clockInSettings.mobileClockInSettings.isStrict
        } ?: false
    }

    fun isClockOutLocationRestrictionOn(): Boolean {
        return settings?.run {
            clockInSettings.isEnabled &&
                    clockInSettings.mobileClockInSettings.isEnabled &&
                    clockInSettings.mobileClockInSettings.isStrictOut
        } ?: false
    }

    fun isLocationRestrictionOn(): Boolean {
        // Checks the same three conditions as isClockInLocationRestrictionOn, so both methods give
        // the same answer.
        return settings?.run {
            clockInSettings.isEnabled &&
                    clockInSettings.mobileClockInSettings.isEnabled &&
                    clockInSettings.mobileClockInSettings.isStrict
        } ?: false
    }

    fun getConvertedAt(): DateTime? {
        // A null string, a string containing "false", or a blank string gives null. Any other text
        // goes to DateTime.parse with the RFC_2822 pattern, and a parse exception is not caught
        // here.
        return convertedAtString?.run {
            if (contains("false") || isBlank()) {
                null
            } else {
                val formatter = DateTimeFormat
                    .forPattern(DateTimeFormatType.RFC_2822.formatString)
                    .withLocale(Locale.US)
                DateTime.parse(this, formatter)
            }
        }
    }

    fun isToggleEnabled(toggle: Toggle): Boolean {
        return toggles?.contains(toggle.key) ?: false
    }

    fun hasPlace(): Boolean {
        return place != null
    }

    fun getAttendanceExpires(): DateTime? {
        // Only strings containing "false" are mapped to null, so a blank string still reaches the
        // parser.
        return attendanceExpiresString?.run {
            if (contains("false")) {
                null
            } else {
                val formatter = DateTimeFormat
                    .forPattern(DateTimeFormatType.RFC_2822.formatString)
                    .withLocale(Locale.US)
                DateTime.parse(this, formatter)
            }
        }
    }

    fun getTimeZone(): TimeZone {
        // timeZoneName wins when it is present. Otherwise the legacy numeric timeZoneId is
        // converted, and an empty name from the converter falls back to the device default zone.
        return when {
            timeZoneName != null -> TimeZone.getTimeZone(timeZoneName)
            else -> {
                val timezoneName = TimeZoneIdConverter.getTimeZoneNameFromId(timeZoneId)
                when (timezoneName) {
                    "" -> TimeZone.getDefault()
                    else -> TimeZone.getTimeZone(timezoneName)
                }
            }
        }
    }

    fun getBillingTypeText(): String {
        // Only 0 maps to "Monthly"; every other value, negatives included, maps to "Yearly".
        return when (billingType) {
            0 ->  "Monthly"
            else -> "Yearly"
        }
    }

    fun hasMaster(): Boolean {
        // For example, masterId 5 with id 7 has a master, and masterId 5 with id 5 is itself the
        // master; masterId 0 gives false in both methods.
        return masterId > 0 && masterId != id
    }

    fun isMaster(): Boolean {
        return masterId > 0 && masterId == id
    }

    fun isFreemium(): Boolean {
        return planId == PlanIds.FREEMIUM
    }

    fun isTrial(): Boolean {
        // Trial plans use id -1 or any id of -10 and below, and they also need an expiry date. For
        // example, planId -12 with a planExpires value is a trial, while planId -5 never is.
        return (planId == -1L || planId <= -10L) && planExpires != null
    }

    fun hasScheduling(): Boolean {
        return this.features.contains("scheduling")
    }

    fun hasAttendance(): Boolean {
        return this.features.contains("attendance")
    }

    fun isForceShiftAcknowledgementEnabled(): Boolean {
        // Both the schedule setting and the ACKNOWLEDGEMENT feature must be on; a null settings
        // chain compares unequal to true.
        return settings?.scheduleSettings?.isForcedShiftAcknowledgment == true &&
                isFeatureEnabled(Feature.ACKNOWLEDGEMENT)
    }

    fun isRequestsEnabledFor(user: User?): Boolean {
        return settings?.isRequestsEnabledFor(user) == true
    }

    fun isAvailabilityEnabled(): Boolean {
        return settings?.availabilitySettings?.isEnabled == true
    }

    fun isMobileClockInEnabled(): Boolean {
        return settings?.clockInSettings?.mobileClockInSettings?.isEnabled == true
    }

    fun isMobileClockinStrict(): Boolean {
        return settings?.clockInSettings?.mobileClockInSettings?.isStrict == true
    }

    fun canClockInAnytime(): Boolean {
        // A clock-in window of zero minutes means no time limit; null settings give false because
        // null never equals 0.
        return settings?.clockInSettings?.clockInWindowMinutes == 0
    }

    fun canClockInAnywhere(): Boolean {
        // Compared with false explicitly, so null settings give false instead of allowing clock-in
        // from anywhere.
        return settings?.clockInSettings?.mobileClockInSettings?.isStrict == false
    }

    fun getCountryName(): String {
        // Uses the embedded country when present and otherwise looks the country up from
        // countryId.
        return if (country != null) country!!.name else CountryIdConverter.getCountryFromId(countryId).name
    }

    // Each permission method yields a Boolean? from the when expression: admins get true, the
    // listed roles read their flag from the nullable settings chain, and every other role gets
    // null. The trailing elvis turns null into false.
    fun canManageAccountSettings(user: User): Boolean = when (user.role) {
        User.Role.ADMIN -> true
        User.Role.MANAGER -> {
            settings?.rolePermissionsSettings?.managers?.canManageAccountSettings
        }
        else -> null
    } ?: false

    fun canViewSchedules(user: User): Boolean = when (user.role) {
        User.Role.ADMIN -> true
        User.Role.MANAGER -> {
            settings?.rolePermissionsSettings?.managers?.canViewSchedules
        }
        else -> null
    } ?: false

    fun canManageWorkplaceObjects(user: User): Boolean = when (user.role) {
        User.Role.ADMIN -> true
        User.Role.MANAGER -> {
            settings?.rolePermissionsSettings?.managers?.canManageWorkplaceObjects
        }
        User.Role.SUPERVISOR -> {
            settings?.rolePermissionsSettings?.supervisors?.canManageWorkplaceObjects
        }
        else -> null
    } ?: false

    fun canEditAllShiftDetails(user: User): Boolean = when (user.role) {
        User.Role.ADMIN -> true
        // Managers may always edit shift details, and only supervisors depend on the settings
        // flag.
        User.Role.MANAGER -> true
        User.Role.SUPERVISOR -> {
            settings?.rolePermissionsSettings?.supervisors?.canEditAllShiftDetails
        }
        else -> null
    } ?: false

    fun canViewEmployeeWages(user: User): Boolean = when (user.role) {
        User.Role.ADMIN -> true
        // Managers always see wages, as in canEditAllShiftDetails.
        User.Role.MANAGER -> true
        User.Role.SUPERVISOR -> {
            settings?.rolePermissionsSettings?.supervisors?.canViewEmployeeWages
        }
        else -> null
    } ?: false

    fun canEditEmployeeTimesheets(user: User): Boolean = when (user.role) {
        User.Role.ADMIN -> true
        // Managers always edit timesheets, while supervisors depend on their settings flag and
        // every other role gets false.
        User.Role.MANAGER -> true
        User.Role.SUPERVISOR -> {
            settings?.rolePermissionsSettings?.supervisors?.canEditEmployeeTimesheets
        }
        else -> null
    } ?: false

}
