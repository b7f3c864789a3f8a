/*
 * Reaches the item picker the way the unscheduled clock-in does. The supervisor sets up the
 * terminal for all schedules, employee code 1003 is entered, and the unscheduled clock-in form
 * opens. Tapping the form's schedule field starts the picker, and the test waits for its first
 * list. One test types into the toolbar search and waits for the narrowed titles. The other
 * renames a location in the StubServer's private data through reflection, calls the
 * SwipeRefreshLayout's private listener the same way, and waits for the reloaded list.
 */
package com.valnotix.wagebase.picker

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftFragment
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.launch
import com.valnotix.wagebase.AppTestSupport.server
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.R
import com.valnotix.wagebase.TerminalTestSupport.punchStateOf
import com.valnotix.wagebase.TerminalTestSupport.screenOf
import com.valnotix.wagebase.TerminalTestSupport.setUpTerminal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The item picker's search narrows the schedules list, and pull to refresh reloads it. */
@RunWith(RobolectricTestRunner::class)
class ItemPickerTest {

    @Test
    fun typingInTheSearchNarrowsTheSchedules() {
        terminal()
        val picker = openSchedulePicker()
        val item = picker.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_search)
        // The search item is expanded first, as a tap would do. setQuery with submit false only
        // changes the text, so the list has to narrow on the text change alone.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("air", false)

        // "air" keeps "Airport Kiosk" despite its capital A and drops "Main Street Bakery".
        await("the narrowed list") { titles(picker) == listOf("Airport Kiosk") }
    }

    @Test
    fun pullToRefreshReloadsTheSchedules() {
        val server = terminal()
        val picker = openSchedulePicker()
        // Changes location 202 in the server's own data. The picker keeps showing the old name
        // until it reloads.
        locations(server)[202L]!!.addProperty("name", "Airport Gate") // renamed at the server meanwhile
        val swipe = picker.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipe.isRefreshing = true // as the gesture does, then it calls the listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // The renamed "Airport Gate" takes the old entry's place ahead of "Main Street Bakery".
        await("the reloaded list") { titles(picker) == listOf("Airport Gate", "Main Street Bakery") }
        // The refresh indicator is switched off once the reload is done.
        assertEquals(false, swipe.isRefreshing)
    }

    /** Opens the picker as the unscheduled clock-in does for schedules, and waits for its first list. */
    private fun openSchedulePicker(): android.app.Activity {
        val punch = punchStateOf(tapLauncherIcon() as EmployeeIdEntryActivity, "1003") as FragmentActivity // Uma, no shift
        await("the unscheduled clock-in") { screenOf(punch) is ClockInUnscheduledShiftFragment }
        val view = screenOf(punch)!!.requireView()
        // The form counts as ready once the position field is visible. Only then is the schedule
        // field tapped.
        await("the form") { view.findViewById<View>(R.id.positionLayout).visibility == View.VISIBLE }
        view.findViewById<View>(R.id.scheduleLayout).performClick()
        // The picker is launched from the intent the punch activity started for result. Its result
        // is never handed back in these tests.
        val picker = launch(shadowOf(punch).nextStartedActivityForResult.intent)
        await("the first list") { titles(picker) == listOf("Airport Kiosk", "Main Street Bakery") }
        return picker
    }

    /**
     * Only positions that currently have a view holder are included, so unbound rows are skipped.
     * A recycler with no adapter gives an empty list.
     */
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

    /** Signs Sue in for account A at the stand-in as the login does and leaves its Room rows (all schedules). */
    private fun terminal(): stubserver.StubServer = server().also { setUpTerminal(locationId = 0) }
}
