package com.valnotix.wagebase.terminal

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
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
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
import com.valnotix.wagebase.splash.SplashScreenActivity
import android.view.ViewGroup
import org.junit.Assert.assertNull
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: unlocking the terminal with a supervisor's email and password, or Google, leaves terminal mode. */
@RunWith(RobolectricTestRunner::class)
class UnlockTerminalTest {

    @Test
    fun onlyASupervisorUnlocksTheTerminalAndItReturnsToTheSplashScreen() {
        server()
        terminal("sue.supervisor@example.com", "Supervise1", userId = 10001)
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity
        entry.findViewById<View>(R.id.lockButton).performClick()
        await("the unlock screen") { entry.findViewById<View>(R.id.unlockButton)?.isShown == true }
        assertEquals(3, workers().size)

        unlockWith(entry, "ellen.employee@example.com", "Employee1")
        await("the not-a-supervisor message") { entry.getString(R.string.role_error_toast) in snackbars(entry.window.decorView) }
        unlockWith(entry, "pat.nobody@example.com", "Nobody1")
        await("the unknown-user message") { entry.getString(R.string.account_not_found_unlock_dialog_message) in snackbars(entry.window.decorView) }

        unlockWith(entry, "sue.supervisor@example.com", "Supervise1")
        var next: Intent? = null
        await("the splash screen") { shadowOf(entry).nextStartedActivity?.also { next = it } != null }
        assertEquals(SplashScreenActivity::class.java.name, next!!.component!!.className)
        assertTrue(entry.isFinishing)
        await("the terminal to be logged out") { app.terminalProvider.getTerminalUser() == null }
        assertNull(app.terminalProvider.getTerminalAuthToken())
        await("Room to be cleared") { runBlocking { app.wagebaseDB.wagebaseDao().getTerminalEntity() } == null }
        await("the workers to stop") { workers().isEmpty() }
    }

    @Test
    fun aSupervisorsGoogleSignInUnlocksTheTerminal() {
        val server = server()
        terminal("sue.supervisor@example.com", "Supervise1", userId = 10001)
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity
        entry.findViewById<View>(R.id.lockButton).performClick()
        await("the unlock screen") { entry.findViewById<View>(R.id.google_login)?.isShown == true }

        entry.findViewById<View>(R.id.google_login).performClick()
        // Google's own UI can't run: its sign-in result, an account whose server auth code names Sue, is handed back.
        val account = GoogleSignInAccount.zab(JSONObject()
            .put("id", "g-1").put("email", "sue.supervisor@example.com").put("serverAuthCode", "sue.supervisor@example.com")
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
            .put("grantedScopes", JSONArray()).put("obfuscatedIdentifier", "g-1").toString())
        shadowOf(entry).receiveResult(shadowOf(entry).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))

        await("the splash screen") { shadowOf(entry).nextStartedActivity?.component?.className == SplashScreenActivity::class.java.name }
        assertTrue(server.requests().contains("POST login.cynovio.com/sso/google/auth"))
        await("the terminal to be logged out") { app.terminalProvider.getTerminalUser() == null }
    }

    /** The refresh workers WorkManager still has enqueued. */
    private fun workers(): List<WorkInfo> = listOf("accountWorker", "userWorker", "locationWorker").flatMap { name ->
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().filter { it.state == WorkInfo.State.ENQUEUED }
    }

    private fun unlockWith(entry: Activity, email: String, password: String) {
        entry.findViewById<EditText>(R.id.email).setText(email)
        entry.findViewById<EditText>(R.id.password).setText(password)
        await("the unlock button") { entry.findViewById<View>(R.id.unlockButton).isEnabled }
        entry.findViewById<View>(R.id.unlockButton).performClick()
    }

    /** The texts of the snackbars shown in [view]. */
    private fun snackbars(view: View): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbars(view.getChildAt(it)) }
        else -> emptyList()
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
