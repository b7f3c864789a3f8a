/*
 * Tests the login screen end to end under Robolectric. Each test creates the test server with
 * AppTestSupport.server(), then reaches the login screen from the launcher through the splash
 * screen's time-clock button. It then submits an email and password or a Google sign-in. What
 * follows is read back in one of several ways: list dialogs by their fragment tag in the
 * activity's fragment manager, error dialogs through ShadowDialog's latest dialog, the snackbar
 * text, the terminal provider and the Room DAO. The private helpers keep no state of their own;
 * each takes the LoginActivity it works on.
 */
package com.valnotix.wagebase.login

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.signInWithGoogle
import com.valnotix.wagebase.AppTestSupport.snackbar
import com.valnotix.wagebase.R
import com.valnotix.wagebase.splash.SplashScreenActivity
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The supervisor's email or Google login sets up the terminal; their error paths. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun aSupervisorOfTwoAccountsChoosesTheAccountAndScheduleAndTheTerminalIsSetUp() {
        // The server is kept so its request log can be checked at the end.
        val server = AppTestSupport.server()
        val login = loginScreen()
        logIn(login, "sue.supervisor@example.com", "Supervise1")

        // rows waits for the dialog tagged account_select_dialog and lists its rows in order. With
        // two accounts, the account choice comes before the schedule choice.
        assertEquals(listOf("Riverside Bakery", "Harbor Diner"), rows(login, "account_select_dialog", R.id.account_recycler))
        pick(login, "account_select_dialog", R.id.account_recycler, "Riverside Bakery")
        // Once an account is picked, the schedule dialog lists that account's schedules followed
        // by an "All Schedules" row.
        assertEquals(listOf("Main Street Bakery", "Airport Kiosk", "All Schedules"),
            rows(login, "schedule_select_dialog", R.id.schedule_recycler))
        pick(login, "schedule_select_dialog", R.id.schedule_recycler, "Main Street Bakery")

        // Picking a schedule starts the employee-ID entry. The provider is read right away, while
        // the location in Room is awaited below before it is checked.
        assertEquals(EmployeeIdEntryActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The token is kept to compare it with the one saved in Room.
        val token = app.terminalProvider.getTerminalAuthToken()!!.token
        assertEquals(10001L, app.terminalProvider.getTerminalUser()!!.id)
        assertEquals(101L, app.terminalProvider.getCurrentAccount()!!.id)
        assertTrue(server.requests().contains("POST api.cynovio.com/2/login/public"))
        val dao = app.wagebaseDB.wagebaseDao()
        // Polls until the stored terminal row carries location 201, the schedule picked above. The
        // DAO is read inside runBlocking.
        await("the stored location") { runBlocking { dao.getTerminalEntity()?.terminalLocationId } == 201L }
        assertEquals(201L, app.terminalProvider.getTerminalLocation()!!.id)
        // Each saved value has to match what the provider returned: user, account, token, and the
        // location and account rows looked up by their ids.
        runBlocking {
            val stored = dao.getTerminalEntity()!!
            assertEquals(10001L, stored.terminalUserId)
            assertEquals(101L, stored.terminalAccountId)
            assertEquals(token, stored.terminalAuthToken.token)
            assertEquals("Main Street Bakery", dao.getLocation(201)!!.toLocationVM().name)
            assertEquals("Riverside Bakery", dao.getAccount(101)!!.toAccount().company)
        }
    }

    @Test
    fun aSupervisorOfOneAccountGoesStraightToTheScheduleChoice() {
        AppTestSupport.server()
        val login = loginScreen()
        logIn(login, "mike.manager@example.com", "Manage1")

        assertEquals(listOf("Main Street Bakery", "Airport Kiosk", "All Schedules"),
            rows(login, "schedule_select_dialog", R.id.schedule_recycler))
        // With a single account, no account dialog was ever added, so its tag finds no fragment.
        assertNull(login.supportFragmentManager.findFragmentByTag("account_select_dialog"))
        assertEquals(10002L, app.terminalProvider.getTerminalUser()!!.id)
    }

    @Test
    fun anInvalidEmailOrAnEmptyPasswordShowsTheFieldErrorAndSendsNothing() {
        val server = AppTestSupport.server()
        val login = loginScreen()
        val button = login.findViewById<View>(R.id.loginButton)

        login.findViewById<EditText>(R.id.email).setText("sue.supervisor")
        login.findViewById<EditText>(R.id.password).setText("Supervise1")
        // performClick calls the click listener even on a disabled view, so the screen's own check
        // still runs and sets the field error.
        assertFalse(button.isEnabled)
        button.performClick()
        assertEquals(login.getString(R.string.enter_a_valid_email), login.findViewById<TextInputLayout>(R.id.input_layout_email).error)

        // Fixing the email and clearing the password moves the error to the password field, and
        // the email error is expected to be cleared.
        login.findViewById<EditText>(R.id.email).setText("sue.supervisor@example.com")
        login.findViewById<EditText>(R.id.password).setText("")
        assertFalse(button.isEnabled)
        button.performClick()
        assertEquals(login.getString(R.string.enter_a_password), login.findViewById<TextInputLayout>(R.id.input_layout_password).error)
        assertNull(login.findViewById<TextInputLayout>(R.id.input_layout_email).error)

        // The pause gives any request time to arrive before the test checks that no path ending in
        // /login was requested.
        Thread.sleep(300)
        assertTrue(server.requests().none { it.endsWith("/login") })
    }

    @Test
    fun aWrongPasswordShowsTheApiMessage() {
        AppTestSupport.server()
        val login = loginScreen()
        logIn(login, "sue.supervisor@example.com", "wrong")

        // The snackbar shows the server's own message for a wrong password, and no user is saved
        // to the provider.
        await("the error message") { snackbar(login) == "Incorrect email or password." }
        assertNull(app.terminalProvider.getTerminalUser())
    }

    @Test
    fun anEmployeeGetsTheEmployeeOnlyDialog() {
        AppTestSupport.server()
        val login = loginScreen()
        logIn(login, "ellen.employee@example.com", "Employee1")

        // dialogText only reads the latest dialog while it is showing, so this waits until the
        // employee-only dialog is the one on screen.
        await("the employee-only dialog") { dialogText(R.id.dialogTitle) == login.getString(R.string.user_only_employee_title) }
        assertNull(app.terminalProvider.getTerminalUser())
    }

    @Test
    fun aLoginWithNoSupervisingUserGetsTheSupervisorOnlyDialog() {
        AppTestSupport.server()
        val login = loginScreen()
        logIn(login, "pat.nobody@example.com", "Nobody1")

        await("the supervisor-only dialog") { dialogText(R.id.dialogMessage) == login.getString(R.string.supervisor_only_message) }
        assertEquals(login.getString(R.string.supervisor_only_title), dialogText(R.id.dialogTitle))
    }

    @Test
    fun anAccountWithoutAttendanceCannotBeChosen() {
        AppTestSupport.server()
        val login = loginScreen()
        logIn(login, "carol.admin@example.com", "Admin1")

        // An account without attendance gets an error dialog instead of the schedule dialog. No
        // user is saved.
        await("the account error") { dialogText(R.id.dialogMessage) == login.getString(R.string.attendance_not_setup_message) }
        assertNull(app.terminalProvider.getTerminalUser())
        assertNull(login.supportFragmentManager.findFragmentByTag("schedule_select_dialog"))
    }

    @Test
    fun aGoogleSignInLogsTheSupervisorInWithTheServerAuthCode() {
        val server = AppTestSupport.server()
        val login = loginScreen()

        // signInWithGoogle runs the Google flow for this email. It should end at the same account
        // dialog as an email login.
        signInWithGoogle(login, "sue.supervisor@example.com")

        assertEquals(listOf("Riverside Bakery", "Harbor Diner"), rows(login, "account_select_dialog", R.id.account_recycler))
        // The server log shows that the Google auth path was posted to.
        assertTrue(server.requests().contains("POST login.cynovio.com/sso/google/auth"))
    }

    @Test
    fun aGoogleUserWithNoSupervisingUserGetsTheGoogleSupervisorOnlyMessage() {
        AppTestSupport.server()
        val login = loginScreen()

        signInWithGoogle(login, "pat.nobody@example.com")

        await("the supervisor-only dialog") { dialogText(R.id.dialogMessage) == login.getString(R.string.supervisor_only_google_message) }
    }

    @Test
    fun anUnknownGoogleUserGetsTheGenericError() {
        AppTestSupport.server()
        val login = loginScreen()

        // An email the server does not know gets the app's generic HTTP error, not a server
        // message.
        signInWithGoogle(login, "stranger@example.com")

        await("the error message") { snackbar(login) == login.getString(R.string.generic_http_error) }
        assertNull(app.terminalProvider.getTerminalUser())
    }

    @Test
    fun aCancelledGoogleSignInSaysSo() {
        AppTestSupport.server()
        val login = loginScreen()
        // The Google button starts an activity for result. The next line answers it with
        // RESULT_CANCELED and no data.
        login.findViewById<View>(R.id.google_login).performClick()

        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)

        await("the cancel message") { snackbar(login) == login.getString(R.string.google_sign_in_cancelled) }
    }

    /**
     * Reaches the login screen as a user would: tap the launcher icon, then the splash's
     * time-clock button, then launch the intent that the splash started.
     */
    private fun loginScreen(): LoginActivity {
        val splash = AppTestSupport.tapLauncherIcon() as SplashScreenActivity
        splash.findViewById<View>(R.id.timeClockButton).performClick()
        return AppTestSupport.launch(shadowOf(splash).nextStartedActivity) as LoginActivity
    }

    /**
     * The button is asserted enabled before the click. So a failure here points to the form
     * rejecting the input, not to the login itself.
     */
    private fun logIn(login: LoginActivity, email: String, password: String) {
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        val button = login.findViewById<View>(R.id.loginButton)
        assertTrue(button.isEnabled)
        button.performClick()
    }

    /**
     * Gives null when no dialog was shown, when the latest one is no longer showing, or when it
     * has no view with this id. Only the latest dialog is checked.
     */
    private fun dialogText(id: Int): String? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()

    /** The rows' names of a list dialog, once it shows. */
    private fun rows(login: LoginActivity, tag: String, recyclerId: Int): List<String> {
        // The dialog fragment appears only after the server answers, so its tag is polled before
        // the fragment is used.
        await(tag) { login.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = (login.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
        val recycler = dialog.findViewById<RecyclerView>(recyclerId)
        // The list is measured and laid out by hand, 1000 px wide and at most 3000 px tall, so it
        // binds its child views. Only rows that fit within that height are returned.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1000, recycler.measuredHeight)
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    private fun pick(login: LoginActivity, tag: String, recyclerId: Int, name: String) {
        // rows also lays the list out, so the child at this index exists. A name that is not
        // listed gives index -1, and getChildAt(-1) returns null, so the click fails.
        val index = rows(login, tag, recyclerId).indexOf(name)
        val dialog = (login.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
        dialog.findViewById<RecyclerView>(recyclerId).getChildAt(index).performClick()
    }
}
