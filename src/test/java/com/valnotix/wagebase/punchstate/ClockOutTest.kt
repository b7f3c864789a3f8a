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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 12: an employee clocks out, with a note and the breaks prompt. */
@RunWith(RobolectricTestRunner::class)
class ClockOutTest {

    @Test
    fun oliviaClocksOutWithANoteAndAnswersTheBreaksPrompt() {
        val stub = server()
        terminal("sue.supervisor@example.com", "Supervise1", userId = 10001)
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity
        val dialogs = successMessages(entry)

        val punch = punchStateOf(entry, "1004")
        tap(punch, R.id.clockOut, "the clock-out choice")
        await("the breaks prompt") { punch.findViewById<View>(R.id.breaksPromptContainer)?.isShown == true }
        assertFalse(punch.findViewById<View>(R.id.clockOut).isEnabled)
        punch.findViewById<View>(R.id.negativeRadioButton).performClick()
        punch.findViewById<EditText>(R.id.promptNote).setText("Too busy at lunch")
        assertTrue(punch.findViewById<View>(R.id.clockOut).isEnabled)
        punch.findViewById<EditText>(R.id.noteText).setText("Closed the till")
        punch.findViewById<View>(R.id.clockOut).performClick()

        await("the clocked-out dialog") { dialogs.isNotEmpty() }
        assertEquals("You're now clocked out.", dialogs[0])
        val time = stub.times().single { it["id"].asLong == 7001L }
        assertFalse(time["end_time"].isJsonNull)
        assertTrue(time["notes"].asString.endsWith("Closed the till"))
        assertEquals(false, stub.audits().single()["taken"].asBoolean)
        assertEquals("Too busy at lunch", stub.audits().single()["note"].asString)
        val state = punchStateOf(entry, "1004")
        await("the clock-in screen") { state.findViewById<View>(R.id.clockIn)?.isShown == true }
    }

    @Test
    fun theBreaksPromptWaitsForThreeAndAHalfHoursOfWork() {
        server()
        terminal("sue.supervisor@example.com", "Supervise1", userId = 10001)
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity

        // Rita clocked in an hour ago; the account tracks missed paid breaks and she has taken none.
        val punch = punchStateOf(entry, "1021")
        tap(punch, R.id.clockOut, "the clock-out choice")
        await("the clock-out screen") { punch.findViewById<TextView>(R.id.clockOutText)?.text?.isNotEmpty() == true }
        assertFalse(punch.findViewById<View>(R.id.breaksPromptContainer).isShown)
        assertTrue(punch.findViewById<View>(R.id.clockOut).isEnabled)
    }

    private fun tap(activity: Activity, id: Int, what: String) {
        await(what) { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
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
    private fun terminal(email: String, password: String, userId: Long) {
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
        val location = LocationVM(id = 201, name = "Main Street Bakery", address = "", latitude = null,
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
