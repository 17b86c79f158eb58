/*
 * Takes the orientation string from the default shared preferences when constructed, falling back
 * to "landscape". Later edits are seen only by a new instance.
 */
package com.drarevio.gba;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The emulator's settings, as the settings screen writes them.
 */
public class UserPrefs {
	final SharedPreferences prefs;
	public String orientation;

	public UserPrefs(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		orientation = prefs.getString("orientation", "landscape");
	}

	public SharedPreferences getPrefsData() {
		return prefs;
	}
}
