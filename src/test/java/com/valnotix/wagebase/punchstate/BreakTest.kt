/*
 * Takes the employee with code 1004 through a break. After the supervisor sets up the terminal,
 * the employee opens the punch-state screen, chooses start break, and confirms on the start-break
 * screen that follows. A fresh punch-state screen is then opened to end the break. successMessages
 * collects the entry screen's success dialogs in order, and the server's breaks list shows the
 * break's start and then its end.
 */
package com.valnotix.wagebase.punchstate

import android.widget.TextView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An employee who is clocked in starts a break and ends it. */
@RunWith(RobolectricTestRunner::class)
class BreakTest {

    @Test
    fun oliviaStartsABreakAndEndsIt() {
        val stub = server()
        terminal("sue.supervisor@example.com", "Supervise1", userId = 10001)

        val entry = tapLauncherIcon() as EmployeeIdEntryActivity
        // The message list is taken before any punch, so both success dialogs are caught, in
        // order.
        val dialogs = successMessages(entry)
        val punch = punchStateOf(entry, "1004")
        // This tap is the choice on the punch-state screen. The second tap is the button on the
        // start-break screen, which uses the same id, startBreak.
        tap(punch, R.id.startBreak, "the start-break choice")
        await("the start-break screen") { punch.findViewById<TextView>(R.id.breakText)?.text?.isNotEmpty() == true }
        // Only the start of the worked-time text is checked, up to "4 hour".
        assertTrue(punch.findViewById<TextView>(R.id.breakText).text.startsWith("You've worked for 4 hour"))
        tap(punch, R.id.startBreak, "the start-break button")
        await("the break to start") { stub.breaks().isNotEmpty() }
        await("the break-started dialog") { dialogs.isNotEmpty() }
        assertEquals("Olivia Onclock, your break has started.", dialogs[0])
        // The punch-state screen closes after the break starts, so ending the break needs a new
        // one.
        await("the punch-state screen to close") { punch.isFinishing }

        val again = punchStateOf(entry, "1004")
        tap(again, R.id.endBreak, "the end-break button")
        // The end stays JSON null until the break ends. The comparison with false also keeps
        // waiting while the field is missing.
        await("the break to end") { stub.breaks()[0]["end"]?.isJsonNull == false }
        await("the break-ended dialog") { dialogs.size == 2 }
        assertEquals("Olivia Onclock, your break has ended.", dialogs[1])
    }
}
