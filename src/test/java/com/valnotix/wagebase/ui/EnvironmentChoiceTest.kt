/*
 * Tests the hidden environment choice screen. It lists the fixed environments with Production
 * checked, and it also offers a branch option that takes a name. After a choice, each test logs in
 * through the login screen and reads the server's request log to see which hosts the login and the
 * calls after it went to. openChoice launches the choice screen. logIn fills in and submits the
 * login form, then waits for a request ending in /login.
 */
package com.valnotix.wagebase.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.AppTestSupport.await
import com.valnotix.wagebase.R
import com.valnotix.wagebase.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The hidden environment choice is kept, and the next API calls go to the chosen one. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentChoiceTest {

    @Test
    fun choosingLocalSendsTheNextLoginToTheLocalHosts() {
        val server = AppTestSupport.server()
        val choice = openChoice()
        val group = choice.findViewById<RadioGroup>(R.id.choose_environment_button_group)
        val names = (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text.toString() }
        // The radio buttons are checked in their shown order, with Local last.
        assertEquals(listOf("Production", "Staging", "Big Data Sandbox", "AWS Environment", "Acceptance", "Local"), names)
        assertEquals("Production", choice.findViewById<RadioButton>(group.checkedRadioButtonId).text.toString())

        // Clicking the radio child checks it. makeChoiceButton then keeps the choice and finishes
        // the screen.
        group.getChildAt(names.indexOf("Local")).performClick()
        choice.findViewById<View>(R.id.makeChoiceButton).performClick()
        assertTrue(choice.isFinishing)

        logIn(server)
        assertTrue(server.requests().contains("POST login.whenidev.net/login"))
        // The workgroup call follows the login, so it is awaited, while the login request is
        // already logged once logIn returns.
        await("the workgroup call") { server.requests().contains("GET platform.whenidev.net/me") }
    }

    @Test
    fun aBranchIsKeptAndItsApiIsUsed() {
        val server = AppTestSupport.server()
        var choice = openChoice()
        choice.findViewById<View>(R.id.choose_branch).performClick()
        // Checking the branch option leaves no button checked in the fixed group, so that group
        // reports -1.
        assertEquals(-1, choice.findViewById<RadioGroup>(R.id.choose_environment_button_group).checkedRadioButtonId)
        // From a fixed environment, a branch with no name is not taken: the screen stays.
        choice.findViewById<View>(R.id.makeChoiceButton).performClick()
        assertFalse(choice.isFinishing)
        choice.findViewById<EditText>(R.id.branch_name).setText("feature/login")
        choice.findViewById<View>(R.id.makeChoiceButton).performClick()

        // Shown again: the branch option is checked with the branch's name, no fixed one is.
        choice = openChoice()
        val branch = choice.findViewById<RadioButton>(R.id.choose_branch)
        assertTrue(branch.isChecked)
        // The kept branch name is shown with its slash turned into a hyphen.
        assertEquals("feature-login", branch.text.toString())
        assertEquals(View.VISIBLE, choice.findViewById<View>(R.id.branch_name).visibility)
        assertEquals(-1, choice.findViewById<RadioGroup>(R.id.choose_environment_button_group).checkedRadioButtonId)
        // Confirming with an empty name keeps the branch.
        choice.findViewById<View>(R.id.makeChoiceButton).performClick()

        logIn(server)
        assertTrue(server.requests().contains("POST login.cynovio.net/login"))
        // Every request went to the branch's hosts; none reached the default domain.
        assertFalse(server.requests().any { it.contains("cynovio.com") })
    }

    private fun openChoice() = AppTestSupport.launch(Intent(app, EnvironmentChoiceActivity::class.java))

    private fun logIn(server: StubServer) {
        val login = AppTestSupport.launch(Intent(app, LoginActivity::class.java))
        login.findViewById<EditText>(R.id.email).setText("sue.supervisor@example.com")
        login.findViewById<EditText>(R.id.password).setText("Supervise1")
        login.findViewById<View>(R.id.loginButton).performClick()
        // Only the login request is awaited; later calls may still be pending when this returns.
        await("the login call") { server.requests().any { it.endsWith("/login") } }
    }
}
