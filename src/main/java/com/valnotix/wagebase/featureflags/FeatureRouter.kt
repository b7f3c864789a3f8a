/*
 * Answers feature questions for the current account using its settings and feature list, and holds
 * local flag storage and a LaunchDarkly client for flag lookups. In the break checks, any missing
 * settings level counts as disabled, so an account without break settings gets false.
 */
package com.valnotix.wagebase.featureflags

import com.launchdarkly.sdk.android.LDClient
import com.valnotix.wagebase.WageBaseApplication
import com.cynovio.core.model.Account
import timber.log.Timber

class FeatureRouter(
    private val application: WageBaseApplication,
    private val ldClient: LDClient,
    private val featureFlags: FeatureFlags,
    private val account: Account
) {

    fun isShiftBreakButtonEnabled(): Boolean {
        // Unpaid breaks must be enabled and set to be recorded manually
        return ((account.settings?.breakSettings?.unpaidBreaks?.enabled ?: false)
                && (account.settings?.breakSettings?.unpaidBreaks?.manuallyRecord ?: false))
    }

    fun isPaidBreaksRemindersEnabled(): Boolean {
        // Unpaid breaks and missed paid break tracking must both be enabled
        return ((account.settings?.breakSettings?.unpaidBreaks?.enabled ?: false)
                && (account.settings?.breakSettings?.paidBreaks?.trackMissedBreaksEnabled
                ?: false))
    }

    /**
     * Either the specific "sites" entry or the catch-all "all" entry turns sites on.
     */
    fun isSitesEnabled(): Boolean {
        return account.features.contains("sites") || account.features.contains("all")
    }

    private fun isEnabledLocally(flag: Flag): Boolean {
        return featureFlags[flag]
    }

    /**
     * LaunchDarkly returns defaultValue when it cannot evaluate the flag; the result and the
     * default are both logged at debug level.
     */
    private fun isEnabledInLaunchDarkly(feature: String, defaultValue: Boolean): Boolean {
        val isEnabled = ldClient.boolVariation(feature, defaultValue)
        Timber.d(
            "%s was %s with a default value of %s",
            feature,
            java.lang.Boolean.toString(isEnabled),
            java.lang.Boolean.toString(defaultValue)
        )
        return isEnabled
    }
}
