/*
 * Produces the LaunchDarkly pieces the app injects: a config whose mobile key depends on the API
 * environment, a user built from the current user and account, and a client bound to that user.
 * The client comes from the SDK's process-wide instance when one exists, otherwise from a fresh
 * init. In both cases it is identified with the supplied user, so flags are evaluated for that
 * user. The user is keyed by account id, with user and account details added as custom attributes.
 */
package com.valnotix.wagebase.di

import android.os.Build
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.valnotix.wagebase.R
import com.valnotix.wagebase.WageBaseApplication
import com.cynovio.core.model.Account
import com.cynovio.core.model.User
import com.cynovio.core.pref.APIEnvironment
import com.cynovio.core.pref.ProductionEnvironment
import java.util.Locale
import org.joda.time.DateTime
import timber.log.Timber

class LDModule {

    fun providesLaunchDarklyConfig(
        app: WageBaseApplication,
        environment: APIEnvironment,
    ): LDConfig {
        // Any environment other than ProductionEnvironment uses the staging key.
        val mobileKey = if (environment is ProductionEnvironment) {
            app.getString(R.string.ld_prod_mobile_key)
        } else {
            app.getString(R.string.ld_staging_mobile_key)
        }
        return LDConfig
            .Builder()
            .mobileKey(mobileKey)
            .build()
    }

    fun providesLaunchDarklyUser(
        currentUser: User,
        account: Account,
    ) = buildLaunchDarklyUser(currentUser, account)


    fun providesLaunchDarklyClient(
        app: WageBaseApplication,
        ldConfig: LDConfig,
        ldUser: LDUser,
    ): LDClient {

        // LDClient.get() throws until init has succeeded, so the catch branch is the first-time
        // path. init waits up to 2 seconds for flags before returning the client.
        val ldClient: LDClient = try {
            // NOTE: LDClient.get() throws if init() has not been successfully called.
            LDClient.get()
        } catch (e: LaunchDarklyException) {
            // Initialize the SDK client. It will be available through LDClient.get() after initialization completes.
            LDClient.init(
                app,
                ldConfig,
                ldUser,
                2
            )
        }

        // Needed even on the reuse path, where the shared client may still hold the user from an
        // earlier init.
        ldClient.identify(ldUser)

        return ldClient
    }


    private fun buildLaunchDarklyUser(
        currentUser: User,
        account: Account,
    ): LDUser {
        // A missing avatar is sent as an empty string rather than left out.
        val avatarUrl = currentUser.avatar?.getUrlForGivenFormat(64) ?: ""

        // The key is the account id, so all users of one account share a key, and the individual
        // user is carried in the userId attribute.
        val builder = LDUser.Builder(account.id.toString())
            .anonymous(false)

        // role must be non-null, since the !! throws NullPointerException otherwise and aborts
        // building the user. country is the locale's toString, for example en_US.
        builder.avatar(avatarUrl)
            .country(Locale.getDefault().toString())
            .email(currentUser.getEmail())
            .firstName(currentUser.firstName)
            .lastName(currentUser.lastName)
            .name(currentUser.fullName)
            .custom("userId", currentUser.id.toString())
            .custom("userRole", currentUser.role!!.getFriendlyName())

        // Custom attributes
        addLaunchDarklyCustomAttributes(builder, account)

        return builder.build()
    }


    /**
     * Adds the account details as custom attributes of the user.
     */
    private fun addLaunchDarklyCustomAttributes(builder: LDUser.Builder, account: Account) {
        // A NullAccount has no real details, so the error is logged and the user keeps only its
        // personal attributes.
        if (account is AppModule.NullAccount) {
            Timber.e("Account is instance of NullAccount in AppModule")
            return
        }
        builder.custom("accountName", LDValue.of(account.company))
        builder.custom("accountId", LDValue.of(account.id.toString()))
        builder.custom("accountBillingType", LDValue.of(account.billingType))
        builder.custom("accountType", LDValue.of(account.getBillingTypeText()))
        builder.custom("accountIsActive", LDValue.of(!account.isDeactivated))
        builder.custom("accountIsMaster", LDValue.of(account.isMaster()))
        builder.custom("accountHasMaster", LDValue.of(account.hasMaster()))
        builder.custom("accountRefEmployees", LDValue.of(account.refEmployees))
        builder.custom("accountUserCount", LDValue.of(account.employeeCount))
        builder.custom("planId", LDValue.of(account.planId))
        builder.custom("planType", LDValue.of(account.planType))
        builder.custom("planIsFreemium", LDValue.of(account.isFreemium()))
        builder.custom("appVersion", LDValue.of("3.4"))
        builder.custom("os", LDValue.of("Android"))
        builder.custom("osVersion", LDValue.of(Build.VERSION.RELEASE))
        // createdAt must be non-null or the !! throws. It and the other timestamps are sent as
        // epoch milliseconds.
        val createdAt = account.createdAt
        builder.custom(
            "accountCreatedAt",
            LDValue.of(createdAt!!.millis)
        ) // epoch millis

        val convertedAt = account.getConvertedAt()
        if (null != convertedAt) {
            // DateTime's constructor may reject the value's type or format, and runCatching turns
            // that into null so the attribute is simply left out; the same holds for
            // attendanceExpires below.
            val dateTime = runCatching { DateTime(convertedAt) }.getOrNull()
            if (null != dateTime) {
                builder.custom("accountConvertedAt", LDValue.of(dateTime.millis))
            }
        }
        val attendanceExpires = account.getAttendanceExpires()
        if (null != attendanceExpires) {
            val dateTime = runCatching { DateTime(attendanceExpires) }.getOrNull()
            if (null != dateTime) {
                builder.custom("attendanceTrialExpiresAt", LDValue.of(dateTime.millis))
            }
        }
    }
}
