package com.valnotix.wagebase.picker

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftFragment
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: the item picker's search narrows the schedules list, and pull to refresh reloads it. */
@RunWith(RobolectricTestRunner::class)
class ItemPickerTest {

    @Test
    fun typingInTheSearchNarrowsTheSchedules() {
        terminal()
        val picker = openSchedulePicker()
        val item = picker.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("air", false)

        await("the narrowed list") { titles(picker) == listOf("Airport Kiosk") }
    }

    @Test
    fun pullToRefreshReloadsTheSchedules() {
        val server = terminal()
        val picker = openSchedulePicker()
        locations(server)[202L]!!.addProperty("name", "Airport Gate") // renamed at the server meanwhile
        val swipe = picker.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipe.isRefreshing = true // as the gesture does, then it calls the listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        await("the reloaded list") { titles(picker) == listOf("Airport Gate", "Main Street Bakery") }
        assertEquals(false, swipe.isRefreshing)
    }

    /** Opens the picker as the unscheduled clock-in does for schedules, and waits for its first list. */
    private fun openSchedulePicker(): android.app.Activity {
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity
        entry.findViewById<EditText>(R.id.idOrEmail).setText("1003") // Uma, no shift
        entry.findViewById<View>(R.id.submitButton).performClick()
        var intent: Intent? = null
        await("the punch state") { intent = shadowOf(entry).nextStartedActivity; intent != null }
        val punch = launch(intent!!) as FragmentActivity
        await("the unscheduled clock-in") { screen(punch) is ClockInUnscheduledShiftFragment }
        val view = screen(punch)!!.requireView()
        await("the form") { view.findViewById<View>(R.id.positionLayout).visibility == View.VISIBLE }
        view.findViewById<View>(R.id.scheduleLayout).performClick()
        val picker = launch(shadowOf(punch).nextStartedActivityForResult.intent)
        await("the first list") { titles(picker) == listOf("Airport Kiosk", "Main Street Bakery") }
        return picker
    }

    private fun screen(punch: FragmentActivity): Fragment? = punch.supportFragmentManager.findFragmentByTag("punchState")
        ?.childFragmentManager?.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.lastOrNull()

    private fun titles(picker: android.app.Activity): List<String> {
        val recycler = picker.findViewById<RecyclerView>(R.id.recycler)
        return (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
            .map { it.findViewById<TextView>(R.id.title).text.toString() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun locations(server: stubserver.StubServer): MutableMap<Long, JsonObject> {
        val data = stubserver.StubServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server)
        return data.javaClass.getDeclaredField("locations").apply { isAccessible = true }.get(data) as MutableMap<Long, JsonObject>
    }

    private val http = OkHttpClient()

    private fun stand(path: String, token: String?, body: String? = null, userId: Long = 0): JsonObject {
        val request = Request.Builder().url("https://api.cynovio.com/$path").header("W-Key", app.appKey)
        if (userId > 0) request.header("W-UserId", userId.toString())
        token?.let { request.header("Authorization", "Bearer $it") }
        body?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs Sue in for account A at the stand-in as the login does and leaves its Room rows (all schedules). */
    private fun terminal(): stubserver.StubServer {
        val server = server()
        val userId = 10001L
        val gson = GsonModule().let { it.providesGson(it.providesGsonBuilder()) }
        val login = stand("login", null, """{"email":"sue.supervisor@example.com","password":"Supervise1"}""")["token"].asString
        val user = gson.fromJson(stand("2/users/$userId", login, userId = userId)["users"].asJsonArray[0], User::class.java)
        val account = gson.fromJson(stand("2/account/101", login, userId = userId)["account"], AccountDataModel::class.java)
        val token = gson.fromJson(stand("2/login/public", login, "{}", userId)["token"], PublicAuthToken::class.java)
        val locationVM = LocationVM.allLocationsVM
        runBlocking {
            with(app.wagebaseDB.wagebaseDao()) {
                insertUser(UserEntity(user))
                insertAccount(AccountEntity(account))
                insertLocation(LocationEntity(locationVM))
                insertTerminalEntity(TerminalEntity(user.id, user.accountId, locationVM.id, token))
            }
        }
        app.onCreate()
        return server
    }
}
