package com.valnotix.wagebase.punchstate

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valnotix.wagebase.ui.SuccessDialogFragment
import androidx.fragment.app.FragmentActivity
import com.cynovio.core.model.PublicAuthToken
import com.cynovio.core.model.User
import com.cynovio.core.model.account.AccountResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.launch
import com.valnotix.wagebase.AppTestSupport.server
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.R
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.db.AccountEntity
import com.valnotix.wagebase.db.LocationEntity
import com.valnotix.wagebase.db.TerminalEntity
import com.valnotix.wagebase.db.UserEntity
import com.valnotix.wagebase.di.GsonModule
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 13: the clock-in error screen, for an employee too early for his shift and one with none. */
@RunWith(RobolectricTestRunner::class)
class ClockInErrorTest {

    @Test
    fun tooEarlyAndNoShiftShowTheClockInErrorScreen() {
        val before = org.joda.time.DateTime.now()
        server()
        val after = org.joda.time.DateTime.now()
        terminal("sue.supervisor@example.com", "Supervise1", userId = 20001, locationId = 211, locationName = "Harbor Front")
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity

        val tom = punchStateOf(entry, "2001")
        await("Tom's clock-in error") { tom.findViewById<TextView>(R.id.alertText)?.text?.isNotEmpty() == true }
        // Tom's shift starts 120 minutes after the seed is loaded; account B's window is 15 minutes.
        val earliest = listOf(before, after).map { "You can clock in any time after ${it.plusMinutes(120 - 15).toString("H:mm")}." }
        assertTrue(tom.findViewById<TextView>(R.id.alertText).text.toString() in earliest)
        tom.finish()

        val nina = punchStateOf(entry, "2002")
        await("Nina's clock-in error") { nina.findViewById<TextView>(R.id.alertText)?.text?.isNotEmpty() == true }
        assertEquals(nina.getString(R.string.punchstate_you_dont_have_a_shift_scheduled), nina.findViewById<View>(R.id.rootClockinError).findViewById<TextView>(R.id.headerText).text.toString())
        assertEquals(nina.getString(R.string.punchstate_you_can_only_clock_in_for_scheduled_shifts), nina.findViewById<TextView>(R.id.alertText).text.toString())
    }

    /** Types the employee code on the ID entry screen and opens the punch-state screen it starts. */
    private fun punchStateOf(entry: EmployeeIdEntryActivity, code: String): Activity {
        entry.findViewById<EditText>(R.id.idOrEmail).setText(code)
        entry.findViewById<View>(R.id.submitButton).performClick()
        var next: Intent? = null
        await("the punch state of $code") { shadowOf(entry).nextStartedActivity?.also { next = it } != null }
        return launch(next!!)
    }

    /** Records the message of each success dialog the screen shows (they close themselves). */
    private fun successMessages(entry: FragmentActivity): List<String> = mutableListOf<String>().also { shown ->
        entry.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is SuccessDialogFragment) shown += v.findViewById<TextView>(R.id.message).text.toString()
            }
        }, false)
    }

    /** Leaves the Room rows and provider values a supervisor login leaves, with a token from login/public. */
    private fun terminal(email: String, password: String, userId: Long, locationId: Long, locationName: String) {
        val http = OkHttpClient()
        fun call(path: String, token: String?, body: String?): JsonObject {
            val request = Request.Builder().url("https://api.cynovio.com$path").header("W-Key", app.appKey)
                .header("W-UserId", "$userId")
            token?.let { request.header("Authorization", "Bearer $it") }
            body?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
            http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
        }
        val person = call("/login", null, """{"email":"$email","password":"$password"}""")
        val token = call("/2/login/public", person["token"].asString, "{}")["token"].asJsonObject["token"].asString
        val gson = GsonModule().let { it.providesGson(it.providesGsonBuilder()) }
        val account = gson.fromJson(call("/2/account", token, null), AccountResponse::class.java).account
        val user = User().apply { id = userId; accountId = account.id; firstName = "Sue"; role = User.Role.SUPERVISOR }
        val location = LocationVM(id = locationId, name = locationName, address = "", latitude = null,
            longitude = null, sort = 0, deleted = false, color = 0, radius = 0.0)
        runBlocking {
            with(app.wagebaseDB.wagebaseDao()) {
                insertUser(UserEntity(user))
                insertAccount(AccountEntity(AccountImpl.AccountVM(account)))
                insertLocation(LocationEntity(location))
                insertTerminalEntity(TerminalEntity(userId, account.id, location.id, PublicAuthToken(token)))
            }
        }
        app.onCreate()
    }
}
