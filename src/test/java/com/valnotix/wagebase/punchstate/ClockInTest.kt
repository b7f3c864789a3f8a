/*
 * Tests three clock-in paths after the supervisor sets up the terminal: a single current shift, a
 * shift chosen from a list, and an unscheduled clock-in whose schedule, position and site are each
 * picked in ItemPickerActivity. The private punchStateOf fills the lateinit fields entry and
 * punchActivity. awaitClockedInDialog, pick and currentScreen read those fields, so punchStateOf
 * has to run first. Each test ends by finding its employee's one time record in the server's times
 * list and checking its ids.
 */
package com.valnotix.wagebase.punchstate

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.launch
import com.valnotix.wagebase.AppTestSupport.server
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.R
import com.valnotix.wagebase.TerminalTestSupport
import com.valnotix.wagebase.TerminalTestSupport.routedScreen
import com.valnotix.wagebase.TerminalTestSupport.screenOf
import com.valnotix.wagebase.TerminalTestSupport.setUpTerminal
import com.valnotix.wagebase.picker.ItemPickerActivity
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftFragment
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftListFragment
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftFragment
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Clocking in to a scheduled shift, to one chosen from a list, and unscheduled. */
@RunWith(RobolectricTestRunner::class)
class ClockInTest {

    @Test
    fun ellenClocksInToHerCurrentShift() {
        // With a schedule the terminal is tied to location 201, where code 1001 goes straight to
        // ClockInShiftFragment.
        val server = terminal(withSchedule = true)
        clockIn(punchStateOf("1001") as ClockInShiftFragment)

        awaitClockedInDialog()
        // The punch activity finishes once the clock-in succeeds.
        assertTrue(punchActivity.isFinishing)
        // single fails unless this user has exactly one time record. An open time has a JSON null
        // end_time.
        val time = server.times().single { it["user_id"].asLong == 10004L }
        assertEquals(601L, time["shift_id"].asLong)
        assertTrue(time["end_time"].isJsonNull)
    }

    @Test
    fun samChoosesHisSecondShiftFromTheList() {
        val server = terminal(withSchedule = true)
        val list = punchStateOf("1002") as ClockInShiftListFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Waiting for position 2 makes sure all three rows are bound before they are counted.
        await("the shift rows") { recycler.findViewHolderForAdapterPosition(2) != null }
        assertEquals(3, recycler.adapter!!.itemCount) // 602, 603 and the unscheduled option
        // Position 1 is the second shift, 603. Position 0 would be 602.
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        await("the chosen shift") { currentScreen() is ClockInShiftFragment }
        clockIn(currentScreen() as ClockInShiftFragment)
        awaitClockedInDialog()
        assertEquals(603L, server.times().single { it["user_id"].asLong == 10005L }["shift_id"].asLong)
    }

    @Test
    fun umaClocksInUnscheduledWithPickedScheduleSiteAndPosition() {
        // With location 0 (all schedules), code 1003 gets the unscheduled form.
        val server = terminal(withSchedule = false)
        val screen = punchStateOf("1003") as ClockInUnscheduledShiftFragment
        val view = screen.requireView()
        await("the form") { view.findViewById<View>(R.id.positionLayout).visibility == View.VISIBLE }
        // Clock in stays disabled until a schedule is picked.
        assertTrue(!view.findViewById<View>(R.id.clockIn).isEnabled) // no schedule yet

        pick(view.findViewById(R.id.scheduleLayout), "Airport Kiosk")
        pick(view.findViewById(R.id.positionLayout), "Cashier")
        pick(view.findViewById(R.id.siteLayout), "Catering Hall")
        assertTrue(view.findViewById<View>(R.id.clockIn).isEnabled)
        view.findViewById<View>(R.id.clockIn).performClick()

        awaitClockedInDialog()
        val time = server.times().single { it["user_id"].asLong == 10006L }
        // An unscheduled time has shift_id 0 and carries the ids of the picked schedule, position
        // and site.
        assertEquals(listOf(0L, 202L, 302L, 402L),
            listOf("shift_id", "location_id", "position_id", "site_id").map { time[it].asLong })
    }

    /** The entry screen's success dialog (it closes itself when its animation ends). */
    private fun awaitClockedInDialog() = await("the success dialog") {
        // All shown dialogs are searched, not only the latest, since the success dialog closes
        // itself.
        ShadowDialog.getShownDialogs().any {
            it.findViewById<TextView>(R.id.message)?.text?.toString() == entry.getString(R.string.punchstate_youre_now_clocked_in)
        }
    }

    /** Taps "clock in" once the shift is shown. */
    private fun clockIn(screen: ClockInShiftFragment) {
        val shiftText = screen.requireView().findViewById<TextView>(R.id.shiftText)
        // The shift text fills in once the shift is loaded, and clock in is tapped only after
        // that.
        await("the shift") { shiftText.text.isNotEmpty() }
        screen.requireView().findViewById<View>(R.id.clockIn).performClick()
    }

    /** Taps [field], picks the row titled [label] in the item picker it opens, saves, and hands the result back. */
    private fun pick(field: View, label: String) {
        field.performClick()
        // The field's tap starts the picker for result from the punch activity. The started intent
        // is kept so the result can be handed back under it.
        val started = shadowOf(punchActivity).nextStartedActivityForResult
        assertEquals(ItemPickerActivity::class.java.name, started.intent.component!!.className)
        val picker = launch(started.intent)
        val recycler = picker.findViewById<RecyclerView>(R.id.recycler)
        await("the $label row") { rowTitled(recycler, label) != null }
        rowTitled(recycler, label)!!.performClick()
        // Save is pressed only once the presenter holds a selection.
        await("the picker to take the selection") { selectedIds(picker).isNotEmpty() }
        shadowOf(picker).clickMenuItem(R.id.menu_save)
        assertTrue(picker.isFinishing)
        // The picker's result code and intent are handed to the punch activity by hand, as its
        // activity result for the started intent.
        shadowOf(punchActivity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // textOf maps the tapped field to its text view, which shows the label once the result is
        // handled.
        await("$label shown") { (field.findViewById<TextView>(textOf(field))).text.toString() == label }
    }

    /** The ids the picker's presenter holds as selected (its selection arrives through the event bus). */
    private fun selectedIds(picker: Activity): List<*> {
        // Reads the private presenter field and then its selectedIds list through reflection.
        // Renaming either field makes getDeclaredField throw NoSuchFieldException.
        val presenter = ItemPickerActivity::class.java.getDeclaredField("presenter").apply { isAccessible = true }.get(picker)
        return presenter.javaClass.getDeclaredField("selectedIds").apply { isAccessible = true }.get(presenter) as List<*>
    }

    /**
     * Any field other than the schedule and position layouts is treated as the site field.
     */
    private fun textOf(field: View) = when (field.id) {
        R.id.scheduleLayout -> R.id.scheduleText
        R.id.positionLayout -> R.id.positionText
        else -> R.id.siteText
    }

    /**
     * Only rows with a bound view holder are searched. Gives null when the label is not among
     * them.
     */
    private fun rowTitled(recycler: RecyclerView, label: String): View? =
        (0 until (recycler.adapter?.itemCount ?: 0)).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.title).text.toString() == label }

    /**
     * Set by punchStateOf. Reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entry: EmployeeIdEntryActivity
    private lateinit var punchActivity: FragmentActivity

    /** Types [code] at the employee-ID entry, opens the punch state screen and gives the screen it routes to. */
    private fun punchStateOf(code: String): Fragment {
        entry = tapLauncherIcon() as EmployeeIdEntryActivity
        punchActivity = TerminalTestSupport.punchStateOf(entry, code) as FragmentActivity
        // routedScreen gives the fragment that the punch activity shows after routing the
        // employee.
        return routedScreen(punchActivity)
    }

    private fun currentScreen(): Fragment? = screenOf(punchActivity)

    /**
     * Signs Sue in for account A at the stand-in as the login does and leaves its Room rows, provider values and
     * schedule: Main Street Bakery, or all schedules.
     */
    private fun terminal(withSchedule: Boolean): stubserver.StubServer =
        server().also { setUpTerminal(locationId = if (withSchedule) 201 else 0) }
}
