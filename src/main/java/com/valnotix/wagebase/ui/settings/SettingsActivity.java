/*
 * Settings screen that shows the general preferences and switches the terminal-mode activity
 * component on or off. When launched with the PREFS_ONE action, onCreate loads the general
 * preferences directly; below API 11 it loads a legacy header list instead, and on newer versions
 * onBuildHeaders loads fragment headers. isValidFragment admits only GeneralSettingsFragment.
 * While resumed, the activity listens for preference changes. A change to the terminal-mode key
 * enables or disables the TerminalModeActivity component through the package manager without
 * killing the app.
 */
package com.valnotix.wagebase.ui.settings;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.valnotix.wagebase.R;
import com.valnotix.wagebase.legacy.util.log.CrashlyticsLog;

import java.util.List;

public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SharedPreferences preferences;

    public static final String KEY_PREF_TERMINAL_MODE = "pref_terminal_mode";

    public static final String APP_PACKAGE = "com.valnotix.wagebase";

    public static final String TERMINAL_ACTIVITY = APP_PACKAGE + ".ui.TerminalModeActivity";

    public static final String ACTION_PREFS_ONE = "com.valnotix.wagebase.settings.PREFS_ONE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be assigned here because onResume and onPause both use it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        String action = getIntent().getAction();
        if (action != null && action.equals(ACTION_PREFS_ONE)) {
            addPreferencesFromResource(R.xml.preferences_general);
        } else if (Build.VERSION.SDK_INT < 11){
            addPreferencesFromResource(R.xml.preference_headers_legacy);
        }
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            loadHeadersFromResource(R.xml.preference_headers, target);
        }
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // Any other fragment name returns false, so the activity will not instantiate it.
        if (GeneralSettingsFragment.class.getName().equals(fragmentName))
            return true;
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregistration in onPause, so changes are only handled while the screen
        // is in the foreground.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if(KEY_PREF_TERMINAL_MODE.equals(key)) {
            // Defaults to false when the key is missing, which leads to the disable branch.
            Boolean shouldEnableCustomTerminal = prefs.getBoolean(KEY_PREF_TERMINAL_MODE, false);

            PackageManager pm = getPackageManager();
            // Resolves to "com.valnotix.wagebase.ui.TerminalModeActivity" inside the fixed
            // APP_PACKAGE.
            ComponentName componentName = new ComponentName(APP_PACKAGE, TERMINAL_ACTIVITY);

            CrashlyticsLog.d("WageBase", "Starting setComponentEnabledSetting");
            if (pm == null) {
                CrashlyticsLog.e("WageBase", "Package manager was null!");
                return;
            }

            if (shouldEnableCustomTerminal) {
                // DONT_KILL_APP changes the component state without stopping the running process.
                pm.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            } else {
                pm.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
            }
        }
    }
}
