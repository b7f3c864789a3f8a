package com.valnotix.wagebase.featureflags

import android.content.Context
import com.cynovio.core.model.account.AccountDataModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.launchdarkly.sdk.android.LDClient
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.TerminalTestSupport.stand
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.di.GsonModule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** FeatureRouter decides from the account whether the break button, paid-break reminders and sites show. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {

    @Test
    fun theAccountsSettingsAndFeaturesDecideBreaksRemindersAndSites() {
        AppTestSupport.server()
        val bakery = router(account(101, 10001)) // manual unpaid breaks, missed paid-break tracking, sites
        assertTrue(bakery.isShiftBreakButtonEnabled())
        assertTrue(bakery.isPaidBreaksRemindersEnabled())
        assertTrue(bakery.isSitesEnabled())

        val diner = router(account(102, 20001)) // no breaks, no sites
        assertFalse(diner.isShiftBreakButtonEnabled())
        assertFalse(diner.isPaidBreaksRemindersEnabled())
        assertFalse(diner.isSitesEnabled())
    }

    @Test
    fun eachRuleNeedsAllItsSettings() {
        AppTestSupport.server()
        // unpaid breaks on but not recorded by hand: no break button, reminders still on
        val automatic = router(account(101, 10001) { unpaid()["manually_record"] = false; unpaid()["manuallyRecord"] = false })
        assertFalse(automatic.isShiftBreakButtonEnabled())
        assertTrue(automatic.isPaidBreaksRemindersEnabled())

        // missed paid breaks tracked but unpaid breaks off: neither
        val unpaidOff = router(account(101, 10001) { unpaid()["enabled"] = false })
        assertFalse(unpaidOff.isShiftBreakButtonEnabled())
        assertFalse(unpaidOff.isPaidBreaksRemindersEnabled())

        // the "all" feature brings sites without "sites" listed
        val all = router(account(102, 20001) { add("features", JsonArray().apply { add("all") }) })
        assertTrue(all.isSitesEnabled())
    }

    private fun router(account: AccountImpl.AccountVM) =
        FeatureRouter(app, LDClient.init(app, null, null, 0), FeatureFlags(app.getSharedPreferences("featureFlags", Context.MODE_PRIVATE)), account)

    private fun JsonObject.unpaid(): JsonObject =
        getAsJsonObject("settings").getAsJsonObject("breaks").getAsJsonObject("unpaid")

    private operator fun JsonObject.set(key: String, value: Boolean) = addProperty(key, value)

    /** The account as the stand-in serves it to its supervisor, changed by [edit], read by the app's Gson. */
    private fun account(id: Long, supervisor: Long, edit: JsonObject.() -> Unit = {}): AccountImpl.AccountVM {
        val login = stand("login", null, """{"email":"sue.supervisor@example.com","password":"Supervise1"}""", supervisor)["token"].asString
        val json = stand("2/account/$id", login, userId = supervisor)["account"].asJsonObject.apply(edit)
        val gson = GsonModule().let { it.providesGson(it.providesGsonBuilder()) }
        return AccountImpl.AccountVM(gson.fromJson(json, AccountDataModel::class.java))
    }
}
