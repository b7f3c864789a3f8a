/*
 * Shows the account preferences screen from an XML resource and hooks its "beta_mode" checkbox so
 * that each change is written into the app's default SharedPreferences under the same key. If the
 * screen or the checkbox cannot be found, an error is logged and the screen stays up without the
 * listener.
 */
package com.valnotix.wagebase.auth;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valnotix.wagebase.R;

/**
 * Show the account preferences.
 */
public class AccountPreferences extends PreferenceActivity {
    /**
     * Set in onCreate; stays null when the resource has no "beta_mode" preference.
     */
    CheckBoxPreference betaServerPreference;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.account_preferences_detail);

        if (getPreferenceScreen() != null) {
            // The cast assumes the "beta_mode" entry is a CheckBoxPreference; another preference
            // type there would throw ClassCastException.
            betaServerPreference =
                    (CheckBoxPreference) getPreferenceScreen().findPreference("beta_mode");

            if (betaServerPreference != null) {
                betaServerPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // newValue is the checkbox's new Boolean state. commit writes
                        // synchronously before returning, so the stored flag is up to date as soon
                        // as the change is accepted.
                        PreferenceManager.getDefaultSharedPreferences(AccountPreferences.this).edit().putBoolean("beta_mode", (Boolean) newValue).commit();
                        // Returning true lets the checkbox take the new state; false would reject
                        // the change.
                        return true;
                    }
                });
            } else {
                Log.e("AccountPreferences", "betaServerPreference was null!");
            }
        } else {
            Log.e("AccountPreferences", "getPreferenceScreen() was null!");
        }

    }

}
