/*
 * Tests the settings screen and its terminal-mode switch. It checks that the manifest resolves the
 * screen by its own action and that the terminal alias starts disabled. It then opens the general
 * preferences from the headers list and taps the terminal-mode row to turn the alias's enabled
 * state on and off. tap finds the preference's row in the list adapter by identity and clicks it
 * through the list view's shadow.
 */
package com.valnotix.wagebase.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.preference.PreferenceActivity
import android.preference.SwitchPreference
import android.widget.ListView
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.AppTestSupport.app
import com.valnotix.wagebase.ui.settings.GeneralSettingsFragment
import com.valnotix.wagebase.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen and its terminal-mode preference, which switches the terminal alias. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Built from the package name and a class name, because the alias is addressed only by its
     * component name.
     */
    private val alias = ComponentName(app.packageName, "com.valnotix.wagebase.ui.TerminalModeActivity")

    @Test
    fun theTerminalModePreferenceEnablesAndDisablesTheTerminalAlias() {
        AppTestSupport.server()
        // the manifest registers the screen, also for its own action; the alias starts disabled
        val byAction = app.packageManager.resolveActivity(
            Intent(SettingsActivity.ACTION_PREFS_ONE).setPackage(app.packageName), 0)!!
        assertEquals(SettingsActivity::class.java.name, byAction.activityInfo.name)
        // MATCH_DISABLED_COMPONENTS is needed to get info for a component that is disabled.
        assertFalse(app.packageManager.getActivityInfo(alias, PackageManager.MATCH_DISABLED_COMPONENTS).enabled)

        // the screen lists the general header; tapping it opens the general preferences
        val headers = AppTestSupport.launch(Intent(app, SettingsActivity::class.java))
        val header = headers.findViewById<ListView>(android.R.id.list)
        assertEquals(GeneralSettingsFragment::class.java.name,
            (header.adapter.getItem(0) as PreferenceActivity.Header).fragment)
        // Clicking header 0 shows GeneralSettingsFragment in the activity's fragment manager,
        // which the next wait watches.
        shadowOf(header).performItemClick(0)
        AppTestSupport.await("general preferences shown") { headers.fragmentManager.fragments.isNotEmpty() }
        val fragment = headers.fragmentManager.fragments.single() as GeneralSettingsFragment
        val terminalMode = fragment.findPreference(SettingsActivity.KEY_PREF_TERMINAL_MODE) as SwitchPreference
        val list = fragment.view!!.findViewById<ListView>(android.R.id.list)
        // Rows can be clicked only once the list has an adapter, so the test waits for it.
        AppTestSupport.await("preferences shown") { list.adapter != null }

        tap(list, terminalMode)
        assertTrue(terminalMode.isChecked)
        // Each tap flips the switch, and the alias's component state follows it: enabled when
        // checked, disabled when unchecked.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(alias))
        tap(list, terminalMode)
        assertFalse(terminalMode.isChecked)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(alias))
    }

    /** Taps the preference's row in the list, as a user would. */
    private fun tap(list: ListView, preference: android.preference.Preference) {
        // Rows are compared with ===, so the position is the row holding this very preference;
        // first throws if no row holds it.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) === preference }
        shadowOf(list).performItemClick(position)
        AppTestSupport.await("preference tapped") { true }
    }
}
