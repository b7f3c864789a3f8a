package com.valnotix.wagebase

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cynovio.core.model.Location
import com.cynovio.core.model.PublicAuthToken
import com.cynovio.core.model.User
import com.cynovio.core.model.account.AccountDataModel
import com.cynovio.core.model.account.AccountResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.launch
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.db.AccountEntity
import com.valnotix.wagebase.db.LocationEntity
import com.valnotix.wagebase.db.TerminalEntity
import com.valnotix.wagebase.db.UserEntity
import com.valnotix.wagebase.di.GsonModule
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.punchstate.fragment.PunchStateLoadingFragment
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import com.valnotix.wagebase.util.SharedPreferencesUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/** Test helpers: a terminal a supervisor's login has set up, the stand-in's API as it answers, and the punch-state screens. */
object TerminalTestSupport {

    private val http = OkHttpClient()
    private val gson = GsonModule().let { it.providesGson(it.providesGsonBuilder()) }

    /** A raw call to the stand-in API server: a POST of [body] if given, else a GET; as [userId] if given. */
    fun stand(path: String, token: String?, body: String? = null, userId: Long = 0): JsonObject {
        val request = Request.Builder().url("https://api.cynovio.com/$path").header("W-Key", app.appKey)
        if (userId > 0) request.header("W-UserId", userId.toString())
        token?.let { request.header("Authorization", "Bearer $it") }
        body?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun logIn(email: String, password: String, userId: Long): String =
        stand("login", null, """{"email":"$email","password":"$password"}""", userId)["token"].asString

    /** The public (terminal) token a supervisor's login leaves, got from the stand-in as the login gets it. */
    fun terminalToken(email: String, password: String, userId: Long): String =
        stand("2/login/public", logIn(email, password, userId), "{}", userId)["token"].asJsonObject["token"].asString

    /** Leaves the Room rows and provider values a supervisor login leaves, with a token from login/public. */
    fun terminal(email: String, password: String, userId: Long, locationId: Long = 201, locationName: String = "Main Street Bakery") {
        val token = terminalToken(email, password, userId)
        val account = gson.fromJson(stand("2/account", token, userId = userId), AccountResponse::class.java).account
        val user = User().apply { id = userId; accountId = account.id; firstName = "Sue"; role = User.Role.SUPERVISOR }
        val location = LocationVM(id = locationId, name = locationName, address = "", latitude = null,
            longitude = null, sort = 0, deleted = false, color = 0, radius = 0.0)
        save(user, AccountEntity(AccountImpl.AccountVM(account)), location, PublicAuthToken(token))
        app.onCreate()
    }

    /** Signs [userId] in at the stand-in as the login does and leaves its Room rows, provider values and schedule [locationId] (null: the first, 0: all). */
    fun setUpTerminal(email: String = "sue.supervisor@example.com", password: String = "Supervise1", userId: Long = 10001,
        locationId: Long? = null): PublicAuthToken {
        val login = logIn(email, password, userId)
        val user = gson.fromJson(stand("2/users/$userId", login, userId = userId)["users"].asJsonArray[0], User::class.java)
        val account = gson.fromJson(stand("2/account/${user.accountId}", login, userId = userId)["account"], AccountDataModel::class.java)
        val token = gson.fromJson(stand("2/login/public", login, "{}", userId)["token"], PublicAuthToken::class.java)
        val location = when (locationId) {
            0L -> null
            null -> gson.fromJson(stand("2/locations", login, userId = userId)["locations"].asJsonArray[0], Location::class.java)
            else -> gson.fromJson(stand("2/locations/$locationId", login, userId = userId)["location"], Location::class.java)
        }
        val locationVM = location?.let {
            LocationVM(id = it.id, name = it.name, address = it.address, latitude = it.latitude, longitude = it.longitude,
                sort = it.sort, deleted = it.isDeleted, color = it.color, radius = it.radius)
        } ?: LocationVM.allLocationsVM
        save(user, AccountEntity(account), locationVM, token)
        location?.let { SharedPreferencesUtil(app).setLocationPref(user, it) }
        app.onCreate()
        return token
    }

    private fun save(user: User, account: AccountEntity, location: LocationVM, token: PublicAuthToken) {
        runBlocking {
            with(app.wagebaseDB.wagebaseDao()) {
                insertUser(UserEntity(user))
                insertAccount(account)
                insertLocation(LocationEntity(location))
                insertTerminalEntity(TerminalEntity(user.id, user.accountId, location.id, token))
            }
        }
    }

    /** Types the employee code on the ID entry screen and gives the punch-state screen's intent that it starts. */
    fun punchStateIntentOf(entry: EmployeeIdEntryActivity, code: String): Intent {
        entry.findViewById<EditText>(R.id.idOrEmail).setText(code)
        entry.findViewById<View>(R.id.submitButton).performClick()
        var next: Intent? = null
        await("the punch state of $code") { shadowOf(entry).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Types the employee code on the ID entry screen and opens the punch-state screen it starts. */
    fun punchStateOf(entry: EmployeeIdEntryActivity, code: String): Activity = launch(punchStateIntentOf(entry, code))

    /** Types [code] at the employee-ID entry, opens the punch state screen and gives the screen it routes to. */
    fun punchStateOf(code: String): Fragment =
        routedScreen(punchStateOf(tapLauncherIcon() as EmployeeIdEntryActivity, code) as FragmentActivity)

    /** Waits for the punch-state screen [punch] to leave its loading screen and gives the screen it routes to. */
    fun routedScreen(punch: FragmentActivity): Fragment {
        await("the routed screen") { screenOf(punch).let { it != null && it !is PunchStateLoadingFragment } }
        return screenOf(punch)!!
    }

    /** The screen the punch-state screen [punch] shows in its navigation host, if any yet. */
    fun screenOf(punch: FragmentActivity): Fragment? = punch.supportFragmentManager.findFragmentByTag("punchState")
        ?.childFragmentManager?.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.lastOrNull()

    /** The work of [name] WorkManager still has enqueued. */
    fun enqueued(name: String): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().filter { it.state == WorkInfo.State.ENQUEUED }

    /** The refresh workers WorkManager still has enqueued. */
    fun workers(): List<WorkInfo> = listOf("accountWorker", "userWorker", "locationWorker").flatMap { enqueued(it) }
}
