/*
 * Drives the clock-out flow of the punch state screen under Robolectric. Each test signs a
 * terminal in, opens the launcher screen, asks for an employee's punch state by code and taps the
 * clock-out choice. The first test answers the breaks prompt. It then checks what reached the
 * server (the time's end and notes, and one break audit) and that the same code next routes to
 * clock-in. The second test checks that a clock-out soon after clocking in shows no prompt and
 * leaves clock-out enabled.
 */
package com.valnotix.wagebase.punchstate

import android.widget.EditText
import android.widget.TextView
import android.view.View
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.server
import com.valnotix.wagebase.AppTestSupport.successMessages
import com.valnotix.wagebase.AppTestSupport.tap
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.R
import com.valnotix.wagebase.TerminalTestSupport.punchStateOf
import com.valnotix.wagebase.TerminalTestSupport.terminal
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An employee clocks out, with a note and the breaks prompt. */
@RunWith(RobolectricTestRunner::class)
class ClockOutTest {

    @Test
    fun oliviaClocksOutWithANoteAndAnswersTheBreaksPrompt() {
        // Kept so the times and audits the server recorded can be read after the clock-out.
        val stub = server()
        terminal("sue.supervisor@example.com", "Supervise1", userId = 10001)
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity
        // Taken before any tap, so the success dialog shown after the clock-out lands in this
        // list.
        val dialogs = successMessages(entry)

        val punch = punchStateOf(entry, "1004")
        tap(punch, R.id.clockOut, "the clock-out choice")
        await("the breaks prompt") { punch.findViewById<View>(R.id.breaksPromptContainer)?.isShown == true }
        // While the breaks prompt is unanswered, the clock-out button is disabled. Choosing the
        // negative answer and writing a note enables it, as the next assertion shows.
        assertFalse(punch.findViewById<View>(R.id.clockOut).isEnabled)
        punch.findViewById<View>(R.id.negativeRadioButton).performClick()
        punch.findViewById<EditText>(R.id.promptNote).setText("Too busy at lunch")
        assertTrue(punch.findViewById<View>(R.id.clockOut).isEnabled)
        punch.findViewById<EditText>(R.id.noteText).setText("Closed the till")
        punch.findViewById<View>(R.id.clockOut).performClick()

        await("the clocked-out dialog") { dialogs.isNotEmpty() }
        assertEquals("You're now clocked out.", dialogs[0])
        // single fails unless exactly one recorded time has id 7001, so a missing or duplicated
        // time also fails the test.
        val time = stub.times().single { it["id"].asLong == 7001L }
        assertFalse(time["end_time"].isJsonNull)
        assertTrue(time["notes"].asString.endsWith("Closed the till"))
        // The negative radio answer reaches the audit as taken = false, with the prompt note as
        // its note; single also requires exactly one audit.
        assertEquals(false, stub.audits().single()["taken"].asBoolean)
        assertEquals("Too busy at lunch", stub.audits().single()["note"].asString)
        // Asks for the punch state of the same code again; after the clock-out it routes to the
        // clock-in screen.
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
        // With only an hour worked, the prompt container is not shown and nothing holds the
        // clock-out button back.
        assertFalse(punch.findViewById<View>(R.id.breaksPromptContainer).isShown)
        assertTrue(punch.findViewById<View>(R.id.clockOut).isEnabled)
    }
}
