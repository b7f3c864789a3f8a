/*
 * Sets up the terminal for the supervisor at location 211, then opens the punch-state screen for
 * two employee codes and checks the clock-in error screen each one gets. Code 2001 is too early
 * for a shift and is told the earliest clock-in time. Code 2002 has no shift and gets the no-shift
 * header and message.
 */
package com.valnotix.wagebase.punchstate

import android.widget.TextView
import android.view.View
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.server
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.R
import com.valnotix.wagebase.TerminalTestSupport.punchStateOf
import com.valnotix.wagebase.TerminalTestSupport.terminal
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clock-in error screen, for an employee too early for his shift and one with none. */
@RunWith(RobolectricTestRunner::class)
class ClockInErrorTest {

    @Test
    fun tooEarlyAndNoShiftShowTheClockInErrorScreen() {
        // The seed's shift times count from when server() loads it. The clock is read just before
        // and just after that call, and the text may match either instant.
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
        // The first punch-state screen is finished before the second code is entered.
        tom.finish()

        val nina = punchStateOf(entry, "2002")
        await("Nina's clock-in error") { nina.findViewById<TextView>(R.id.alertText)?.text?.isNotEmpty() == true }
        // The header is looked up inside the clock-in error root, and both texts must equal their
        // string resources.
        assertEquals(nina.getString(R.string.punchstate_you_dont_have_a_shift_scheduled), nina.findViewById<View>(R.id.rootClockinError).findViewById<TextView>(R.id.headerText).text.toString())
        assertEquals(nina.getString(R.string.punchstate_you_can_only_clock_in_for_scheduled_shifts), nina.findViewById<TextView>(R.id.alertText).text.toString())
    }
}
