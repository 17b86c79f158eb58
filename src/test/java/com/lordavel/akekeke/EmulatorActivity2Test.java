/*
 * Drives EmulatorActivity2 as started from MainActivity. It checks where the banner strip and pad
 * sit, which menu items show under the online values, how fast forward hands off to another
 * screen, how the orientation preference is applied, and that back finishes. Each test starts a
 * new launch through startEmulator, so online values written before it are read by the new screen.
 */
package com.lordavel.akekeke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.o.gegz.activity.TestActivity;

import com.drarevio.VirtualKeypad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EmulatorActivity2Test extends AppTestBase {

	/** The options menu as the action bar builds it. */
	static Menu optionsMenu(Activity screen) {
		// onPrepareOptionsMenu is called after creation so any visibility decided while preparing
		// is included.
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		screen.onPrepareOptionsMenu(menu);
		return menu;
	}

	@Test
	public void showsTheGameWithTheBannerStripAtTheBottom() throws Exception {
		EmulatorActivity2 screen = startEmulator(EmulatorActivity2.class).get();
		// The test ROM's title serves both as the screen title and as the frame view's text.
		assertEquals("POCKET ADV", screen.getTitle());
		FrameLayout emulatorView = screen.findViewById(R.id.emulatorView);
		assertEquals("POCKET ADV", ((TextView) emulatorView.getChildAt(0)).getText());
		assertFalse(((VirtualKeypad) screen.findViewById(R.id.keypad)).isTop);

		View strip = screen.findViewById(R.id.kidadoViewBottom);
		assertEquals(View.VISIBLE, strip.getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.kidadoViewTop).getVisibility());
		// A positive height shows the strip was laid out before the margins are compared.
		assertTrue(strip.getHeight() > 0);
		// Frame view and pad both get a bottom margin equal to the strip height, which keeps them
		// clear of it.
		assertEquals(strip.getHeight(), ((RelativeLayout.LayoutParams) emulatorView.getLayoutParams()).bottomMargin);
		assertEquals(strip.getHeight(), ((RelativeLayout.LayoutParams) screen.findViewById(R.id.keypad).getLayoutParams()).bottomMargin);
	}

	@Test
	public void weizhiTopPutsTheStripAndThePadEdgeOnTop() throws Exception {
		// Online weizhi top flips the pad's isTop and moves the strip and the margin to the top
		// edge.
		online("weizhi", "top");
		EmulatorActivity2 screen = startEmulator(EmulatorActivity2.class).get();
		assertTrue(((VirtualKeypad) screen.findViewById(R.id.keypad)).isTop);
		View strip = screen.findViewById(R.id.kidadoViewTop);
		assertEquals(View.VISIBLE, strip.getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.kidadoViewBottom).getVisibility());
		assertEquals(strip.getHeight(), ((RelativeLayout.LayoutParams) screen.findViewById(R.id.emulatorView).getLayoutParams()).topMargin);
	}

	@Test
	public void menuItemsFollowCsmenuCqudaoAndTheSdk() throws Exception {
		Menu menu = optionsMenu(startEmulator(EmulatorActivity2.class).get());
		// With default online values, settings and the two extra items are hidden.
		assertFalse(menu.findItem(R.id.menu_settings).isVisible());
		assertFalse(menu.findItem(R.id.menu_txtj).isVisible());
		assertFalse(menu.findItem(R.id.menu_wlmj).isVisible());
		assertTrue(menu.findItem(R.id.menu_fast_forward).isVisible());
		assertTrue(menu.findItem(R.id.menu_cheats).isVisible());

		// csmenu 1 shows settings, and a set txtj_url shows the txtj item.
		online("csmenu", "1");
		online("txtj_url", "txtj.html");
		menu = optionsMenu(startEmulator(EmulatorActivity2.class).get());
		assertTrue(menu.findItem(R.id.menu_settings).isVisible());
		assertTrue(menu.findItem(R.id.menu_txtj).isVisible());
	}

	@Test
	public void fastForwardHandsOffToTheOfferScreenOrToTheFactor() throws Exception {
		EmulatorActivity2 screen = startEmulator(EmulatorActivity2.class).get();
		// Here fast forward does not toggle. It starts TestActivity for a result with request code
		// 543, passing MainActivity.factor under the extra factor.
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fast_forward));
		ShadowActivity.IntentForResult offer = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(543, offer.requestCode);
		assertEquals(TestActivity.class.getName(), offer.intent.getComponent().getClassName());
		assertEquals(MainActivity.factor, offer.intent.getStringExtra("factor"));

		// Once the factor package is installed, the cheats item reopens the same ROM path in
		// EmulatorActivity instead.
		installFactor();
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_cheats));
		Intent game = nextStarted();
		assertEquals(EmulatorActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(screen.getIntent().getData().getPath(), game.getData().getPath());
	}

	@Test
	public void result543WithTheFactorInstalledReopensTheGameInEmulatorActivity() throws Exception {
		EmulatorActivity2 screen = startEmulator(EmulatorActivity2.class).get();
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_fast_forward));
		Intent offer = shadowOf(screen).getNextStartedActivityForResult().intent;
		installFactor();
		// Even a cancelled result for 543, with the factor installed, reopens the game in
		// EmulatorActivity and finishes this screen.
		shadowOf(screen).receiveResult(offer, Activity.RESULT_CANCELED, null);
		assertEquals(EmulatorActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void orientationPreferenceReachesTheScreen() throws Exception {
		EmulatorActivity2 screen = startEmulator(EmulatorActivity2.class).get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
		// commit notifies the change listener at once, so the requested orientation changes with
		// no further step.
		PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("orientation", "portrait").commit();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
		// An unknown value falls back to landscape.
		PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("orientation", "sideways").commit();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
	}

	@Test
	public void backFinishes() throws Exception {
		EmulatorActivity2 screen = startEmulator(EmulatorActivity2.class).get();
		// Sends a full back press, down and then up.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
	}
}
