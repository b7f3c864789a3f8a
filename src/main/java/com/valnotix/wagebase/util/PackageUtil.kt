package com.valnotix.wagebase.util

import android.app.Activity
import android.content.Intent
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.login.LoginController
import com.valnotix.wagebase.splash.SplashScreenActivity
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import com.cynovio.core.model.Location
import com.cynovio.core.model.User

/**
 * Switches the app between its screens once a supervisor has signed in: the device becomes a
 * terminal when a schedule is chosen, and from then on starts at the employee ID entry.
 */
object PackageUtil {

    /**
     * Called on an authenticated start. A terminal with its schedule (restored from the database
     * at start) opens the employee ID entry. A login that never reached the schedule choice is
     * logged out, as cancelling that choice does, and the splash screen opens. [activity] is
     * finished either way.
     */
    @JvmStatic
    fun switchIfTerminal(activity: Activity, loginController: LoginController) {
        if ((activity.application as WageBaseApplication).terminalProvider.getTerminalLocation() != null) {
            startTerminal(activity)
        } else {
            loginController.logout()
            activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
            activity.finish()
        }
    }

    /**
     * Saves [location] as the schedule of the terminal [user] and opens the employee ID entry in a
     * new task, so Back does not return to the login.
     */
    @JvmStatic
    fun initTerminalMode(location: Location, activity: Activity, user: User) {
        SharedPreferencesUtil(activity).setLocationPref(user, location)
        startTerminal(activity)
    }

    private fun startTerminal(activity: Activity) {
        activity.startActivity(
            Intent(activity, EmployeeIdEntryActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
