/*
 * Builds a Mercury logger for the current user, optional account and device id. Null-object
 * placeholders for user and account (AppModule.NullUser, AppModule.NullAccount) become null ids,
 * so the logger carries no identifiers for them. Staging and branch environments get the staging
 * tag, and every other environment gets the production tag. Both branches pass the same remaining
 * arguments. Each call constructs a new MercuryLoggerImpl.
 */
package com.valnotix.wagebase.mercury

import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.di.AppModule
import com.valnotix.wiw.mercury.MercuryApi
import com.valnotix.wiw.mercury.MercuryLogger
import com.valnotix.wiw.mercury.MercuryLoggerImpl
import com.valnotix.wiw.mercury.MercuryTag
import com.cynovio.core.model.Account
import com.cynovio.core.model.User
import com.cynovio.core.pref.APIEnvironment
import com.cynovio.core.pref.BranchEnvironment
import com.cynovio.core.pref.StagingEnvironment

import java.util.UUID

@Deprecated(message = "deprecated with 3.0.0 release; will be moved to DI eventually, avoid using if possible")
class MercuryUtils {
    companion object {
        fun getMercuryLogger(
            user: User,
            app: WageBaseApplication,
            environment: APIEnvironment,
            mercuryApi: MercuryApi,
            account: Account? = null,
            deviceID: String? = null
        ): MercuryLogger {
            // A missing account and the NullAccount placeholder are handled the same way: both
            // give a null accountId.
            val accountId = if (account != null && account !is AppModule.NullAccount) {
                account.id.toString()
            } else {
                null
            }

            val userId = if (user !is AppModule.NullUser) {
                user.id.toString()
            } else {
                null
            }

            // The login id, not the numeric user id, is what reaches the logger as personId.
            val loginId = if (user !is AppModule.NullUser) {
                user.loginId
            } else {
                null
            }

            // Without a deviceID argument, each call draws a fresh random UUID. Two calls that
            // pass no id therefore log under different device ids.
            val deviceId = deviceID ?: UUID.randomUUID().toString()

            // Only the tag differs between the two branches.
            return when (environment) {
                is StagingEnvironment, is BranchEnvironment -> {
                    MercuryLoggerImpl(
                        mercuryApi = mercuryApi,
                        mercuryTag = MercuryTag.STAGING.tagName,
                        accountId = accountId,
                        personId = loginId,
                        userId = userId,
                        deviceId = deviceId,
                        userAgent = app.userAgentString
                    )
                }
                else -> {
                    MercuryLoggerImpl(
                        mercuryApi = mercuryApi,
                        mercuryTag = MercuryTag.PRODUCTION.tagName,
                        accountId = accountId,
                        personId = loginId,
                        userId = userId,
                        deviceId = deviceId,
                        userAgent = app.userAgentString
                    )
                }
            }
        }
    }
}
