/*
 * Drives the base EmulatorActivity. Fast forward toggles its check mark. A valid cheat code is
 * added without a toast, while an empty one shows the invalid-code toast. The settings item starts
 * EmulatorSettings.
 */
package com.lordavel.akekeke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmulatorActivityTest extends AppTestBase {

	/**
	 * Opens the cheat dialog through the menu, fills in name hp and the given code, presses OK and
	 * runs the looper so any toast is posted.
	 */
	static void addCheat(EmulatorActivity screen, String code) {
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_cheats));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.cheat_name)).setText("hp");
		((EditText) dialog.findViewById(R.id.cheat_code)).setText(code);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void fastForwardCheatsAndSettings() throws Exception {
		EmulatorActivity screen = startEmulator(EmulatorActivity.class).get();
		RoboMenuItem fastForward = new RoboMenuItem(R.id.menu_fast_forward);
		screen.onOptionsItemSelected(fastForward);
		assertTrue(fastForward.isChecked());
		screen.onOptionsItemSelected(fastForward);
		assertFalse(fastForward.isChecked());

		addCheat(screen, "0202AB10 0063");
		// No toast at all since start means the code was accepted.
		assertNull(ShadowToast.getTextOfLatestToast());
		addCheat(screen, "");
		assertEquals(screen.getString(R.string.invalid_cheat_code), ShadowToast.getTextOfLatestToast());

		screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_settings));
		// Here the settings item goes to this package's EmulatorSettings.
		assertEquals(EmulatorSettings.class.getName(), nextStarted().getComponent().getClassName());
	}
}
