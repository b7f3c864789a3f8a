package com.valnotix.wagebase.punchstate

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cynovio.core.model.Location
import com.cynovio.core.model.PublicAuthToken
import com.cynovio.core.model.User
import com.cynovio.core.model.account.AccountDataModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.launch
import com.valnotix.wagebase.AppTestSupport.server
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.R
import com.valnotix.wagebase.db.AccountEntity
import com.valnotix.wagebase.db.LocationEntity
import com.valnotix.wagebase.db.TerminalEntity
import com.valnotix.wagebase.db.UserEntity
import com.valnotix.wagebase.di.GsonModule
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.punchstate.fragment.ClockInErrorFragment
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftFragment
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftListFragment
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftFragment
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakFragment
import com.valnotix.wagebase.punchstate.fragment.EndBreakFragment
import com.valnotix.wagebase.punchstate.fragment.PunchStateLoadingFragment
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import com.valnotix.wagebase.util.SharedPreferencesUtil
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

/** Job 8: the punch state screen loads punch/state for the employee and opens the matching screen. */
@RunWith(RobolectricTestRunner::class)
class PunchStateRoutingTest {

    @Test
    fun aCurrentShiftOpensClockInToThatShift() {
        terminal("sue.supervisor@example.com", "Supervise1", 10001)
        assertTrue(punchStateOf("1001") is ClockInShiftFragment)
    }

    @Test
    fun twoUpcomingShiftsOpenTheShiftList() {
        terminal("sue.supervisor@example.com", "Supervise1", 10001)
        assertTrue(punchStateOf("1002") is ClockInShiftListFragment)
    }

    @Test
    fun noShiftOpensTheUnscheduledClockIn() {
        terminal("sue.supervisor@example.com", "Supervise1", 10001)
        assertTrue(punchStateOf("1003") is ClockInUnscheduledShiftFragment)
    }

    @Test
    fun aClockedInEmployeeGetsClockOutOrBreak() {
        terminal("sue.supervisor@example.com", "Supervise1", 10001)
        assertTrue(punchStateOf("1004") is ClockOutOrStartBreakFragment)
    }

    @Test
    fun anEmployeeOnABreakGetsEndBreak() {
        terminal("sue.supervisor@example.com", "Supervise1", 10001)
        val olivia = stand("v3/terminal/auth-user/1004", terminalToken)["token"].asString
        stand("v3/shift-breaks", olivia, """{"timeId":7001}""")
        assertTrue(punchStateOf("1004") is EndBreakFragment)
    }

    @Test
    fun tooEarlyForTheShiftInAccountBOpensTheClockInError() {
        terminal("sue.supervisor@example.com", "Supervise1", 20001)
        val error = punchStateOf("2001")
        assertTrue(error is ClockInErrorFragment)
        assertEquals(105, error.requireArguments().getInt("errorCode"))
        assertEquals(611L, error.requireArguments().getLong("shiftId"))
    }

    @Test
    fun noShiftInAccountBOpensTheNoShiftError() {
        terminal("sue.supervisor@example.com", "Supervise1", 20001)
        val error = punchStateOf("2002")
        assertTrue(error is ClockInErrorFragment)
        assertEquals(106, error.requireArguments().getInt("errorCode"))
    }

    /** Types [code] at the employee-ID entry, opens the punch state screen and gives the screen it routes to. */
    private fun punchStateOf(code: String): Fragment {
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity
        entry.findViewById<EditText>(R.id.idOrEmail).setText(code)
        entry.findViewById<View>(R.id.submitButton).performClick()
        var intent: Intent? = null
        await("the punch state") { intent = shadowOf(entry).nextStartedActivity; intent != null }
        val activity = launch(intent!!) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentByTag("punchState")!!
            .childFragmentManager.findFragmentById(R.id.navHostFragment)!!
        await("the routed screen") { host.childFragmentManager.fragments.lastOrNull().let { it != null && it !is PunchStateLoadingFragment } }
        return host.childFragmentManager.fragments.last()
    }

    private lateinit var terminalToken: String
    private val http = OkHttpClient()

    private fun stand(path: String, token: String?, body: String? = null, userId: Long = 0): JsonObject {
        val request = Request.Builder().url("https://api.cynovio.com/$path").header("W-Key", app.appKey)
        if (userId > 0) request.header("W-UserId", userId.toString())
        token?.let { request.header("Authorization", "Bearer $it") }
        body?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs [userId] in at the stand-in as the login does and leaves its Room rows, provider values and schedule. */
    private fun terminal(email: String, password: String, userId: Long) {
        server()
        val gson = GsonModule().let { it.providesGson(it.providesGsonBuilder()) }
        val login = stand("login", null, """{"email":"$email","password":"$password"}""")["token"].asString
        val user = gson.fromJson(stand("2/users/$userId", login, userId = userId)["users"].asJsonArray[0], User::class.java)
        val account = gson.fromJson(stand("2/account/${user.accountId}", login, userId = userId)["account"], AccountDataModel::class.java)
        val token = gson.fromJson(stand("2/login/public", login, "{}", userId)["token"], PublicAuthToken::class.java)
        val location = gson.fromJson(stand("2/locations", login, userId = userId)["locations"].asJsonArray[0], Location::class.java)
        val locationVM = LocationVM(id = location.id, name = location.name, address = location.address, latitude = location.latitude,
            longitude = location.longitude, sort = location.sort, deleted = location.isDeleted, color = location.color, radius = location.radius)
        runBlocking {
            with(app.wagebaseDB.wagebaseDao()) {
                insertUser(UserEntity(user))
                insertAccount(AccountEntity(account))
                insertLocation(LocationEntity(locationVM))
                insertTerminalEntity(TerminalEntity(user.id, user.accountId, locationVM.id, token))
            }
        }
        SharedPreferencesUtil(app).setLocationPref(user, location)
        app.onCreate()
        terminalToken = token.token
    }
}
