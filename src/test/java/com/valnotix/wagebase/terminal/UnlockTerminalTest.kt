/*
 * Tests leaving terminal mode from the employee-ID entry screen. The lock button opens an unlock
 * form, and only a supervisor's sign-in, by email and password or through Google, unlocks it. The
 * first test tries an employee and then an unknown user, reading each refusal from the snackbars.
 * It then unlocks and checks that the splash screen starts, the terminal user, token and location
 * are cleared, the Room terminal row is gone and the workers have stopped. The second test unlocks
 * through Google and checks the sign-in request reached the server.
 */
package com.valnotix.wagebase.terminal

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import android.view.View
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.server
import com.valnotix.wagebase.AppTestSupport.signInWithGoogle
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.R
import com.valnotix.wagebase.TerminalTestSupport.terminal
import com.valnotix.wagebase.TerminalTestSupport.workers
import com.valnotix.wagebase.splash.SplashScreenActivity
import android.view.ViewGroup
import org.junit.Assert.assertNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Unlocking the terminal with a supervisor's email and password, or Google, leaves terminal mode. */
@RunWith(RobolectricTestRunner::class)
class UnlockTerminalTest {

    @Test
    fun onlyASupervisorUnlocksTheTerminalAndItReturnsToTheSplashScreen() {
        server()
        terminal("sue.supervisor@example.com", "Supervise1", userId = 10001)
        val entry = tapLauncherIcon() as EmployeeIdEntryActivity
        entry.findViewById<View>(R.id.lockButton).performClick()
        await("the unlock screen") { entry.findViewById<View>(R.id.unlockButton)?.isShown == true }
        // Three workers run while the terminal is set up; the last wait expects none after the
        // unlock.
        assertEquals(3, workers().size)

        // An employee is refused for their role and an unknown user as not found; neither refusal
        // leaves the screen.
        unlockWith(entry, "ellen.employee@example.com", "Employee1")
        await("the not-a-supervisor message") { entry.getString(R.string.role_error_toast) in snackbars(entry.window.decorView) }
        unlockWith(entry, "pat.nobody@example.com", "Nobody1")
        await("the unknown-user message") { entry.getString(R.string.account_not_found_unlock_dialog_message) in snackbars(entry.window.decorView) }

        unlockWith(entry, "sue.supervisor@example.com", "Supervise1")
        var next: Intent? = null
        // nextStartedActivity consumes what it returns, so the intent is kept in next the first
        // time it is non-null.
        await("the splash screen") { shadowOf(entry).nextStartedActivity?.also { next = it } != null }
        assertEquals(SplashScreenActivity::class.java.name, next!!.component!!.className)
        assertTrue(entry.isFinishing)
        await("the terminal to be logged out") { app.terminalProvider.getTerminalUser() == null }
        assertNull(app.terminalProvider.getTerminalAuthToken())
        assertNull(app.terminalProvider.getTerminalLocation())
        // runBlocking lets the suspending DAO query run from the test thread.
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

        signInWithGoogle(entry, "sue.supervisor@example.com")

        await("the splash screen") { shadowOf(entry).nextStartedActivity?.component?.className == SplashScreenActivity::class.java.name }
        // The Google path is confirmed by the POST to the server's Google auth endpoint in the
        // request log.
        assertTrue(server.requests().contains("POST login.cynovio.com/sso/google/auth"))
        await("the terminal to be logged out") { app.terminalProvider.getTerminalUser() == null }
    }

    private fun unlockWith(entry: Activity, email: String, password: String) {
        entry.findViewById<EditText>(R.id.email).setText(email)
        entry.findViewById<EditText>(R.id.password).setText(password)
        // Waits until the form enables the button once both fields are set.
        await("the unlock button") { entry.findViewById<View>(R.id.unlockButton).isEnabled }
        entry.findViewById<View>(R.id.unlockButton).performClick()
    }

    /** The texts of the snackbars shown in [view]. */
    private fun snackbars(view: View): List<String> = when {
        // A snackbar's message is the TextView carrying the Material snackbar_text id. The search
        // walks the view tree depth first and collects every such text it finds.
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbars(view.getChildAt(it)) }
        else -> emptyList()
    }
}
