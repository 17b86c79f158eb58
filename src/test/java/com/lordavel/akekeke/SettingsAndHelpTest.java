/*
 * Checks that EmulatorSettings leaves out the BIOS file and about entries and gives gameGripper no
 * intent while keeping orientation. It also checks that HelpActivity shows two action-bar tabs and
 * a WebView loading the bundled FAQ.
 */
package com.lordavel.akekeke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceScreen;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drarevio.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndHelpTest extends AppTestBase {

	@Test
	public void settingsHaveNoBiosEntryNoAboutAndAGripperWithoutIntent() {
		PreferenceScreen screen = Robolectric.setupActivity(EmulatorSettings.class).getPreferenceScreen();
		assertNull(screen.findPreference("biosFile"));
		assertNull(screen.findPreference("app_about"));
		// gameGripper must still exist here, or getIntent throws a NullPointerException instead of
		// failing the assertion.
		assertNull(screen.findPreference("gameGripper").getIntent());
		assertNotNull(screen.findPreference("orientation"));
	}

	@Test
	public void helpShowsTwoTabsAndLoadsTheFaq() {
		HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
		assertEquals(2, help.getActionBar().getTabCount());
		// The WebView is taken as the first child of the content frame, so the test expects
		// HelpActivity to put it there directly.
		WebView page = (WebView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("file:///android_asset/faq.html", shadowOf(page).getLastLoadedUrl());
	}
}
