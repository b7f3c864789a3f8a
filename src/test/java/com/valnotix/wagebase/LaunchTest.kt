/*
 * Runs the launch under Robolectric in two cases. With an empty database, the launcher route ends
 * on the splash screen. With user, account, location and terminal rows written to Room first, a
 * fresh app.onCreate() reloads them into terminalProvider and the route ends on employee ID entry.
 * The second test needs its steps in order: write the rows, restart, check the provider, then tap
 * the icon.
 */
package com.valnotix.wagebase

import com.cynovio.core.model.PublicAuthToken
import com.cynovio.core.model.User
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.AppTestSupport.tapLauncherIcon
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.db.AccountEntity
import com.valnotix.wagebase.db.LocationEntity
import com.valnotix.wagebase.db.TerminalEntity
import com.valnotix.wagebase.db.UserEntity
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.splash.SplashScreenActivity
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start restores the terminal from Room and picks the first screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun withNoTerminalTheSplashScreenShows() {
        assertTrue(tapLauncherIcon() is SplashScreenActivity)
    }

    @Test
    fun aStoredTerminalIsRestoredAndOpensEmployeeIdEntry() {
        // The ids repeat across the rows: TerminalEntity refers to user 10001, account 101 and
        // location 5, the same ids the other rows are inserted with.
        val user = User().apply { id = 10001; accountId = 101; firstName = "Sue"; role = User.Role.SUPERVISOR }
        val location = LocationVM(id = 5, name = "Main Street", address = "1 Main St", latitude = null,
            longitude = null, sort = 0, deleted = false, color = 0, radius = 0.0)
        // runBlocking makes the inserts finish before app.onCreate() runs, so the restore below
        // finds the rows.
        runBlocking {
            with(app.wagebaseDB.wagebaseDao()) {
                insertUser(UserEntity(user))
                insertAccount(AccountEntity(AccountImpl.InvalidAccountVM(id = 101, company = "Riverside Bakery")))
                insertLocation(LocationEntity(location))
                insertTerminalEntity(TerminalEntity(10001, 101, 5, PublicAuthToken("terminal-token")))
            }
        }
        app.onCreate() // the next start of the app process

        with(app.terminalProvider) {
            // Each getter is checked against the value written to its row.
            assertEquals(10001L, getTerminalUser()!!.id)
            assertEquals(101L, getCurrentAccount()!!.id)
            assertEquals("Main Street", getTerminalLocation()!!.name)
            assertEquals("terminal-token", getTerminalAuthToken()!!.token)
        }
        assertTrue(tapLauncherIcon() is EmployeeIdEntryActivity)
    }
}
