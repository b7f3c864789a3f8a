/*
 * Checks the analytics event that the clock-out screen posts when it is dismissed, as the test
 * server records it. The event carries its name, a timestamp from Joda's clock, the environment's
 * tag, and the account and user ids in meta and key. Both tests sign the supervisor in with
 * setUpTerminal, open the punch screen for employee code 1004 with punchStateOf, and tap cancel.
 */
package com.valnotix.wagebase.mercury

import android.view.View
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.R
import com.valnotix.wagebase.TerminalTestSupport.punchStateOf
import com.valnotix.wagebase.TerminalTestSupport.setUpTerminal
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The events the punch screens log reach Mercury with the environment's tag and the terminal's ids. */
@RunWith(RobolectricTestRunner::class)
class MercuryLoggingTest {

    @Test
    fun dismissingTheClockOutScreenPostsAPunchInteractionEvent() {
        val server = AppTestSupport.server()
        setUpTerminal("sue.supervisor@example.com", "Supervise1", 10001)
        val screen = punchStateOf("1004") as ClockOutOrStartBreakFragment
        // Joda time is frozen only around the tap and the wait, so the event's timestamp is
        // exactly this instant. The finally block restores the system clock even when the wait
        // fails.
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2026-12-17T10:15:30.250Z").millis)
        try {
            screen.requireView().findViewById<View>(R.id.cancel).performClick()
            AppTestSupport.await("the event at Mercury") { server.events().isNotEmpty() }
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
        // single fails if more than one event was posted.
        val event = server.events().single()
        val payload = event["payload"].asJsonObject
        assertEquals("engineering::punchInteraction", payload["name"].asString)
        assertEquals("2026-12-17T10:15:30.250Z", payload["timestamp"].asString)
        assertEquals("production", payload["tag"].asString)
        val meta = payload["meta"].asJsonObject
        assertEquals("101", meta["accountId"].asString)
        assertEquals("10001", meta["userId"].asString)
        // The event's key is the account id as a string, the same value as meta's accountId.
        assertEquals("101", event["key"].asString)
    }

    @Test
    fun theEventCarriesTheTagOfTheChosenEnvironment() {
        val server = AppTestSupport.server()
        setUpTerminal("sue.supervisor@example.com", "Supervise1", 10001)
        // Saving "Local" before the screen opens gives the tag "development". The first test saves
        // nothing and gets "production".
        app.appPrefs.saveLastEnvironment("Local")
        val screen = punchStateOf("1004") as ClockOutOrStartBreakFragment
        screen.requireView().findViewById<View>(R.id.cancel).performClick()

        AppTestSupport.await("the event at Mercury") { server.events().isNotEmpty() }
        assertEquals("development", server.events().single()["payload"].asJsonObject["tag"].asString)
    }
}
