/*
 * Preference screen built from the preferences XML resource; its edits go to the default shared
 * preferences that UserPrefs reads.
 */
package com.garteza.gba;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The emulator's settings screen.
 */
public class EmulatorSettings extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
