package com.valnotix.wagebase.mercury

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
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.R
import com.valnotix.wagebase.db.AccountEntity
import com.valnotix.wagebase.db.LocationEntity
import com.valnotix.wagebase.db.TerminalEntity
import com.valnotix.wagebase.db.UserEntity
import com.valnotix.wagebase.di.GsonModule
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakFragment
import com.valnotix.wagebase.punchstate.fragment.PunchStateLoadingFragment
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import com.valnotix.wagebase.util.SharedPreferencesUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 18: the events the punch screens log reach Mercury with the environment's tag and the terminal's ids. */
@RunWith(RobolectricTestRunner::class)
class MercuryLoggingTest {

    @Test
    fun dismissingTheClockOutScreenPostsAPunchInteractionEvent() {
        val server = AppTestSupport.server()
        terminal("sue.supervisor@example.com", "Supervise1", 10001)
        val screen = punchStateOf("1004") as ClockOutOrStartBreakFragment
        screen.requireView().findViewById<View>(R.id.cancel).performClick()

        AppTestSupport.await("the event at Mercury") { server.events().isNotEmpty() }
        val event = server.events().single()
        val payload = event["payload"].asJsonObject
        assertEquals("engineering::punchInteraction", payload["name"].asString)
        assertEquals("production", payload["tag"].asString)
        val meta = payload["meta"].asJsonObject
        assertEquals("101", meta["accountId"].asString)
        assertEquals("10001", meta["userId"].asString)
        assertEquals("101", event["key"].asString)
    }

    @Test
    fun theEventCarriesTheTagOfTheChosenEnvironment() {
        val server = AppTestSupport.server()
        terminal("sue.supervisor@example.com", "Supervise1", 10001)
        app.appPrefs.saveLastEnvironment("Local")
        val screen = punchStateOf("1004") as ClockOutOrStartBreakFragment
        screen.requireView().findViewById<View>(R.id.cancel).performClick()

        AppTestSupport.await("the event at Mercury") { server.events().isNotEmpty() }
        assertEquals("development", server.events().single()["payload"].asJsonObject["tag"].asString)
    }

    /** Types [code] at the employee-ID entry, opens the punch state screen and gives the screen it routes to. */
    private fun punchStateOf(code: String): Fragment {
        val entry = AppTestSupport.tapLauncherIcon() as EmployeeIdEntryActivity
        entry.findViewById<EditText>(R.id.idOrEmail).setText(code)
        entry.findViewById<View>(R.id.submitButton).performClick()
        var intent: Intent? = null
        AppTestSupport.await("the punch state") { intent = shadowOf(entry).nextStartedActivity; intent != null }
        val activity = AppTestSupport.launch(intent!!) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentByTag("punchState")!!
            .childFragmentManager.findFragmentById(R.id.navHostFragment)!!
        AppTestSupport.await("the routed screen") {
            host.childFragmentManager.fragments.lastOrNull().let { it != null && it !is PunchStateLoadingFragment }
        }
        return host.childFragmentManager.fragments.last()
    }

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
    }
}
