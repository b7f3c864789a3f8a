/*
 * Preference screen fragment that loads the general settings from the preferences_general XML
 * resource when created; SettingsActivity accepts it as its only valid fragment.
 */
package com.valnotix.wagebase.ui.settings;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.valnotix.wagebase.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class GeneralSettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_general);
    }
}
