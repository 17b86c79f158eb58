/*
 * Trims the inherited settings screen once it is built: it removes the biosFile entry and either
 * the app_about entry or, when that is absent, everything in the upgrade and legal groups. It then
 * clears the intent on gameGripper so that tapping it no longer launches anything.
 */
package com.lordavel.akekeke;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;

public class EmulatorSettings extends com.garteza.gba.EmulatorSettings {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PreferenceScreen rootScreen = this.getPreferenceScreen();
		// With no preference screen, nothing is changed.
		if (rootScreen != null) {
			Preference prefBios;
			prefBios = rootScreen.findPreference("biosFile");
			rootScreen.removePreference(prefBios);
			Preference prefRate = rootScreen.findPreference("app_about");
			// Only one branch runs: if app_about exists, the upgrade and legal groups are left
			// untouched.
			if(prefRate !=null){
		rootScreen.removePreference(prefRate);
		}else{
			PreferenceGroup pUpguade = (PreferenceGroup)rootScreen.findPreference("upgrade");
			PreferenceGroup pLegal = (PreferenceGroup)rootScreen.findPreference("legal");
			if(pUpguade !=null){
		pUpguade.removeAll();
		}
			if(pLegal !=null){
		pLegal.removeAll();
		}
		}
			Preference p1 = rootScreen.findPreference("gameGripper");
			p1.setIntent(null);
		}

	}
    @Override
    protected void onStart() {
            super.onStart();
    }


}
