/*
 * Tests the employee-ID entry screen of a terminal. Every test but one starts the server, sets up
 * a terminal for a user and location, and opens the launcher screen. The other test launches the
 * screen with no terminal user at all. The tests cover the header and clock, a known code routing
 * to the punch state with the employee's id, an unknown code showing an error, and the
 * archived-terminal prompt that sends the user back to login. They also cover the reset shortcut,
 * which clears the stored location, logs the terminal out, removes the shortcuts and clears the
 * app's user data.
 */
package com.valnotix.wagebase.terminal

import android.app.ActivityManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.launch
import com.valnotix.wagebase.AppTestSupport.server
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.LaunchActivity
import com.valnotix.wagebase.R
import com.valnotix.wagebase.TerminalTestSupport.setUpTerminal
import com.valnotix.wagebase.login.LoginActivity
import com.valnotix.wagebase.punchstate.PunchStateActivity
import com.valnotix.wagebase.splash.SplashScreenActivity
import com.valnotix.wagebase.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The employee-ID entry of a terminal set up for account A (Riverside Bakery). */
@RunWith(RobolectricTestRunner::class)
class EmployeeIdEntryTest {

    @Test
    fun aKnownCodeOpensThatEmployeesPunchState() {
        server()
        // Location 201 is stored as the terminal's schedule location; the reset test reads it back
        // before and after the reset.
        setUpTerminal("sue.supervisor@example.com", "Supervise1", userId = 10001, locationId = 201)
        val activity = tapLauncherIcon() as EmployeeIdEntryActivity

        assertEquals("Riverside Bakery", activity.findViewById<TextView>(R.id.workplaceName).text.toString())
        assertEquals("Main Street Bakery", activity.findViewById<TextView>(R.id.scheduleName).text.toString())
        val time = activity.findViewById<TextView>(R.id.time)
        await("the clock") { time.text.isNotEmpty() }
        // The clock shows hours 1 to 12 with no leading zero and two-digit minutes. For example
        // 9:05 and 12:30 match, while 09:05 and 13:00 fail; the time text is the failure message.
        assertTrue(time.text.toString(), Regex("(1[0-2]|[1-9]):[0-5]\\d").matches(time.text))

        activity.findViewById<EditText>(R.id.idOrEmail).setText("1001")
        activity.findViewById<View>(R.id.submitButton).performClick()
        // The intent is started only after the code is looked up, so it is read inside the wait.
        // nextStartedActivity consumes what it returns.
        var started: android.content.Intent? = null
        await("the punch state") { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(PunchStateActivity::class.java.name, started!!.component!!.className)
        // Code 1001 resolves to user id 10004, passed as puncheeId; -1 would show the extra is
        // missing.
        assertEquals(10004L, started!!.getLongExtra("puncheeId", -1))
    }

    @Test
    fun withNoTerminalUserTheScreenHandsOverToTheStartAndPublishesNoShortcut() {
        // With no server and no terminal set up, the screen finishes itself and starts
        // LaunchActivity instead.
        val activity = launch(Intent(app, EmployeeIdEntryActivity::class.java))
        assertTrue(activity.isFinishing)
        assertEquals(LaunchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.isEmpty())
    }

    @Test
    fun anUnknownOrDeletedCodeShowsEmployeeNotFound() {
        server()
        setUpTerminal("sue.supervisor@example.com", "Supervise1", userId = 10001, locationId = 201)
        val activity = tapLauncherIcon() as EmployeeIdEntryActivity
        activity.findViewById<EditText>(R.id.idOrEmail).setText("1009")
        activity.findViewById<View>(R.id.submitButton).performClick()

        val error = activity.findViewById<TextView>(R.id.idOrEmailErrorText)
        await("the error") { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.employee_not_found), error.text.toString())
        // No punch state is started for an unknown code.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aSupervisorClockingInOnAnArchivedUsersTerminalIsAskedToLogInAgain() {
        server()
        // The terminal here belongs to user 10003, the archived user, so the clock-in below brings
        // up the archived prompt.
        setUpTerminal("archie.archived@example.com", "Archived1", userId = 10003, locationId = 201)
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity
        entry.findViewById<EditText>(R.id.idOrEmail).setText("9001")
        entry.findViewById<View>(R.id.submitButton).performClick()
        var started: Intent? = null
        await("the punch state") { started = shadowOf(entry).nextStartedActivity; started != null }
        // Robolectric only records the intent, so the punch state activity is launched from it by
        // hand.
        val punch = launch(started!!)
        // The click below needs the clock-in button to be both shown and enabled.
        await("the clock-in button") { punch.findViewById<View>(R.id.clockIn)?.let { it.isShown && it.isEnabled } == true }
        punch.findViewById<View>(R.id.clockIn).performClick()

        await("the archived prompt") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.positive) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        val login = shadowOf(entry).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Login opens with LOG_IN_AGAIN set, and the entry screen is not finished behind it.
        assertTrue(login.getBooleanExtra(EmployeeIdEntryActivity.LOG_IN_AGAIN, false))
        assertFalse(entry.isFinishing)
    }

    @Test
    fun theResetTimeClockShortcutResetsTheTerminal() {
        server()
        setUpTerminal("sue.supervisor@example.com", "Supervise1", userId = 10001, locationId = 201)
        tapLauncherIcon().finish()
        // Finishing the launched screen leaves the dynamic shortcut it published. single fails if
        // there are none or several.
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single().intent
        val entry = launch(shortcut) as EmployeeIdEntryActivity
        // Before the reset is confirmed, the stored location is still the 201 set up above;
        // launching from the shortcut shows the reset dialog.
        assertEquals(201L, SharedPreferencesUtil(app).getLocationPrefId(entry.currentUser))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // A cleared location reads back as 0.
        await("the schedule to be cleared") { SharedPreferencesUtil(app).getLocationPrefId(entry.currentUser) == 0L }
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)
        assertTrue(entry.isFinishing)
        await("the terminal to be logged out") { app.terminalProvider.getTerminalUser() == null }
        assertTrue(app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.isEmpty())
        // Robolectric's ActivityManager shadow records whether clearApplicationUserData was
        // called.
        assertTrue(shadowOf(app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
    }
}
