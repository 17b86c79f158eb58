/*
 * Drives MainActivity under Robolectric through its start paths. By default it copies the bundled
 * game and hands it straight to EmulatorActivity2. With skip at 0 it shows the daily page and its
 * buttons instead. A failed copy shows an error dialog, and an installed factor or a due BIOS
 * prompt leads to EmulatorActivity. Each test starts the activity with startMain, sets any
 * co.o.a.a.a state such as biosPromptDue before that, and reads started intents one at a time
 * through nextStarted, which the tests expect to give null when nothing was started.
 */
package com.lordavel.akekeke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import co.o.a.a.a;
import co.o.gegz.activity.TestActivity;

import com.a.a.h.g.tool.SettingDataInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

	@Test
	public void startCopiesTheGameAndOpensItWithSkipOnByDefault() throws Exception {
		// The default run expects app number 1001 and its name in SettingDataInstance, and a
		// started intent whose data path is a file that exists on disk.
		MainActivity main = startMain().get();
		assertEquals("1001", SettingDataInstance.getInstance(main).getNo());
		assertEquals("口袋冒险", SettingDataInstance.getInstance(main).getAppName());
		Intent game = nextStarted();
		assertEquals(EmulatorActivity2.class.getName(), game.getComponent().getClassName());
		assertEquals(Intent.ACTION_VIEW, game.getAction());
		assertTrue(new File(game.getData().getPath()).isFile());
		assertEquals(main.romFile.getPath(), game.getData().getPath());
		assertTrue(main.isFinishing());
	}

	@Test
	public void dailyPageShowsWhenSkipIsOff() throws Exception {
		// Only the skip parameter differs from the first test, so the daily page appears and
		// nothing starts until a button is pressed.
		online("skip", "0");
		MainActivity main = startMain().get();
		WebView page = main.findViewById(R.id.dayshow);
		// The loaded URL is compared with whatever a.a builds for slot "1", so the check follows
		// that method rather than a fixed address.
		assertEquals(a.a(main, "1"), shadowOf(page).getLastLoadedUrl());
		assertEquals(View.VISIBLE, page.getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.kidado_root).getVisibility());
		assertEquals(null, nextStarted());

		main.findViewById(R.id.start).performClick();
		assertEquals(EmulatorActivity2.class.getName(), nextStarted().getComponent().getClassName());
		// Unlike the default path, starting the game from the button leaves MainActivity open;
		// only quit or back closes it.
		assertFalse(main.isFinishing());
		main.findViewById(R.id.txtj).performClick();
		assertEquals(TestActivity.class.getName(), nextStarted().getComponent().getClassName());
		main.findViewById(R.id.quit).performClick();
		assertTrue(main.isFinishing());

		// A fresh instance is needed because the first one is already finishing after quit.
		MainActivity other = startMain().get();
		other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());
	}

	@Test
	public void gameThatCannotBeCopiedShowsTheErrorAndItsButtonCloses() throws Exception {
		// A plain file named GBA takes the place of the folder that i.a makes, so the stub's copy
		// throws an IOException, the handler keeps message 3 and no game starts.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "GBA").createNewFile());
		MainActivity main = startMain().get();
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(MainActivity.errorMsg, shadowOf(alert).getMessage());
		assertEquals(null, nextStarted());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void installedFactorOpensEmulatorActivity() throws Exception {
		installFactor();
		startMain();
		assertEquals(EmulatorActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void biosPromptWhenDueThenResult543OpensEmulatorActivity() throws Exception {
		// Set before startMain so that a.f reports the prompt as due when the activity starts.
		a.biosPromptDue = true;
		MainActivity main = startMain().get();
		assertFalse(main.isFinishing());
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(MainActivity.biosMissMsg, shadowOf(prompt).getMessage());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The stub's yes button starts TestActivity for a result, with the factor as an extra.
		Intent install = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(TestActivity.class.getName(), install.getComponent().getClassName());
		assertEquals(MainActivity.factor, install.getStringExtra("factor"));

		// The factor is installed before the result comes back, so even RESULT_CANCELED leads on
		// to EmulatorActivity with the copied game.
		installFactor();
		shadowOf(main).receiveResult(install, Activity.RESULT_CANCELED, null);
		Intent game = nextStarted();
		assertEquals(EmulatorActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(main.romFile.getPath(), game.getData().getPath());
		assertTrue(main.isFinishing());
	}
}
