/*
 * Checks which punch state fragment opens for an employee code. Every test first signs a terminal
 * in for one account, then asks for the punch state by code and tests the type of fragment it
 * routes to. The server's data decides the route, so each code covers one case: a current shift,
 * two upcoming shifts, no shift, clocked in, or on a break. In the second account the route is the
 * error fragment, with its code in the arguments. One test recreates the activity to check that
 * the routed fragment is not added twice.
 */
package com.valnotix.wagebase.punchstate

import com.valnotix.wagebase.AppTestSupport.server
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.TerminalTestSupport.punchStateIntentOf
import com.valnotix.wagebase.TerminalTestSupport.punchStateOf
import com.valnotix.wagebase.TerminalTestSupport.routedScreen
import com.valnotix.wagebase.TerminalTestSupport.setUpTerminal
import com.valnotix.wagebase.TerminalTestSupport.stand
import com.valnotix.wagebase.punchstate.fragment.ClockInErrorFragment
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftFragment
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftListFragment
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftFragment
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakFragment
import com.valnotix.wagebase.punchstate.fragment.EndBreakFragment
import com.valnotix.wagebase.punchstate.fragment.PunchStateFragment
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The punch state screen loads punch/state for the employee and opens the matching screen. */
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
    fun aRecreatedPunchStateScreenKeepsOneScreenForTheSameEmployee() {
        terminal("sue.supervisor@example.com", "Supervise1", 10001)
        val intent = punchStateIntentOf(tapLauncherIcon() as EmployeeIdEntryActivity, "1004")
        // Built by hand rather than through punchStateOf, so that the same controller can be
        // recreated below.
        val controller = Robolectric.buildActivity(PunchStateActivity::class.java, intent).setup()
        // Lets the first routing finish before the recreate, so a routed fragment already sits in
        // the fragment manager.
        routedScreen(controller.get())

        val punch = controller.recreate().get()
        // The fragment manager restores the routed fragment on recreate. A count of 1 shows that
        // routing again did not add a second one.
        assertEquals(1, punch.supportFragmentManager.fragments.count { it is PunchStateFragment })
        assertTrue(routedScreen(punch) is ClockOutOrStartBreakFragment)
    }

    @Test
    fun anEmployeeOnABreakGetsEndBreak() {
        terminal("sue.supervisor@example.com", "Supervise1", 10001)
        // Signs the employee with code 1004 in with the terminal's token, then starts a break on
        // time 7001 as that employee, so the next punch state reads as on a break.
        val olivia = stand("v3/terminal/auth-user/1004", terminalToken)["token"].asString
        stand("v3/shift-breaks", olivia, """{"timeId":7001}""")
        assertTrue(punchStateOf("1004") is EndBreakFragment)
    }

    @Test
    fun tooEarlyForTheShiftInAccountBOpensTheClockInError() {
        terminal("sue.supervisor@example.com", "Supervise1", 20001)
        val error = punchStateOf("2001")
        assertTrue(error is ClockInErrorFragment)
        // The error fragment carries its error code and shift in its arguments. Here code 105
        // comes with shift 611; the next test checks only code 106.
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

    /**
     * Set by terminal. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var terminalToken: String

    /** Signs [userId] in at the stand-in as the login does and leaves its Room rows, provider values and schedule. */
    private fun terminal(email: String, password: String, userId: Long) {
        // The server is started first because setUpTerminal signs in against it.
        server()
        terminalToken = setUpTerminal(email, password, userId).token
    }
}
