/*
 * Tests the forgot-password form opened from the login screen. Each test launches LoginActivity
 * directly, taps its forgot-password link, and finds the ForgotPasswordFragment by its LOGTAG tag.
 * A known email gets a success snackbar and the form then closes. An invalid email gets a field
 * error and sends nothing. An unknown email gets the server's message. The server's forgotRequests
 * holds only accepted emails, while requests holds every path called.
 */
package com.valnotix.wagebase.password

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.AppTestSupport.snackbar
import com.valnotix.wagebase.R
import com.valnotix.wagebase.login.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The forgot-password screen of the login screen. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Test
    fun aKnownEmailIsSentAndTheSuccessShows() {
        val server = AppTestSupport.server()
        val login = forgotPasswordScreen()

        send(login, "sue.supervisor@example.com")

        await("the success message") { snackbar(login) == login.getString(R.string.forgotten_password_success) }
        // Only the accepted email is recorded.
        assertEquals(listOf("sue.supervisor@example.com"), server.forgotRequests())
        // the form closes 3 s later; the app posts that from its background thread after the snackbar
        await("the form to close") {
            // Each poll moves the main looper forward one second, so the delayed close can run.
            // Three polls cover the three seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            login.supportFragmentManager.findFragmentByTag(ForgotPasswordFragment.LOGTAG) == null
        }
    }

    @Test
    fun anInvalidEmailShowsItsErrorAndSendsNothing() {
        val server = AppTestSupport.server()
        val login = forgotPasswordScreen()

        send(login, "sue.supervisor@")

        // The check happens on submit, and the error goes on the email field's layout.
        assertEquals(login.getString(R.string.enter_a_valid_email), fragmentView(login).findViewById<TextInputLayout>(R.id.input_layout_email).error)
        // The pause lets any request arrive before the test checks that no path ending in /forgot
        // was called.
        Thread.sleep(300)
        assertTrue(server.requests().none { it.endsWith("/forgot") })
    }

    @Test
    fun anUnknownEmailShowsTheApiMessage() {
        val server = AppTestSupport.server()
        val login = forgotPasswordScreen()

        send(login, "nobody.here@example.com")

        await("the error message") { snackbar(login) == "No account was found for that email address." }
        // The unknown email gets a reply from the server, but it is not added to forgotRequests.
        assertTrue(server.forgotRequests().isEmpty())
    }

    private fun forgotPasswordScreen(): LoginActivity {
        // Unlike the login tests, this starts LoginActivity with an explicit intent and skips the
        // splash screen.
        val login = AppTestSupport.launch(Intent(app, LoginActivity::class.java)) as LoginActivity
        login.findViewById<View>(R.id.forgot_password).performClick()
        // Waits for the fragment's view, not just the fragment, because the helpers look up views
        // in it right away.
        await("the forgot-password screen") { login.supportFragmentManager.findFragmentByTag(ForgotPasswordFragment.LOGTAG)?.view != null }
        return login
    }

    /**
     * Throws if the fragment is gone (!!) or has no view yet (requireView).
     */
    private fun fragmentView(login: LoginActivity): View =
        login.supportFragmentManager.findFragmentByTag(ForgotPasswordFragment.LOGTAG)!!.requireView()

    private fun send(login: LoginActivity, email: String) {
        fragmentView(login).findViewById<EditText>(R.id.email).setText(email)
        val submit = fragmentView(login).findViewById<View>(R.id.email_submit)
        // The submit button is enabled even for an invalid email, since the invalid-email test
        // also gets past this assert.
        assertTrue(submit.isEnabled)
        submit.performClick()
    }
}
