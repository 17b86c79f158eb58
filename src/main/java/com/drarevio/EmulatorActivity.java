/*
 * Runs one game. onCreate loads the ROM named by the starting intent's data path into the screen's
 * Emulator, hands that emulator to the on-screen pad, adds the core's frame view and applies the
 * orientation from the user's preferences. A preference listener rebuilds UserPrefs and applies
 * the orientation again on any change, and onDestroy removes that listener. Subclasses map the
 * orientation string to a requested orientation. The menu toggles fast forward, adds cheat codes
 * through a dialog, and opens the settings or help screens.
 */
package com.drarevio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.drarevio.gba.UserPrefs;
import com.drarevio.wrapper.SystemUiHiderBase;

/**
 * The emulator screen: shows the core's frame under the on-screen pad, with its menu in the
 * action bar.
 */
public abstract class EmulatorActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Set in onCreate to the screen created most recently.
	 */
	public static EmulatorActivity INSTANCE = null;
	protected final Emulator emulator = new Emulator();
	protected VirtualKeypad keypad;
	protected String currentGame;
	protected UserPrefs cfg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		INSTANCE = this;
		setContentView(R.layout.emulator);
		keypad = (VirtualKeypad) findViewById(R.id.keypad);
		keypad.emulator = emulator;
		// The starting intent must carry a data URI, and its path is the ROM file to load.
		currentGame = getIntent().getData().getPath();
		// On a failed load the screen finishes before cfg is created and the listener is
		// registered, which is why onDestroy checks cfg for null.
		if (!emulator.loadRom(currentGame)) {
			Toast.makeText(this, R.string.load_rom_failed, Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		setTitle(emulator.getTitle());
		FrameLayout emulatorView = (FrameLayout) findViewById(R.id.emulatorView);
		emulatorView.addView(emulator.newFrameView(this));
		cfg = new UserPrefs(this);
		// Registered only after cfg exists, since the callback and loadGlobalSettings both read
		// it.
		cfg.getPrefsData().registerOnSharedPreferenceChangeListener(this);
		loadGlobalSettings();
		SystemUiHiderBase uiHider = SystemUiHiderBase.getInstance(this, emulatorView, 2);
		uiHider.setup();
		uiHider.hide();
	}

	@Override
	protected void onDestroy() {
		if (cfg != null) {
			cfg.getPrefsData().unregisterOnSharedPreferenceChangeListener(this);
		}
		super.onDestroy();
	}

	/** 0表示横屏，1表示竖屏，其它为-1 */
	public abstract int getScreenOrientation2(String rotatio);

	protected void loadGlobalSettings() {
		setRequestedOrientation(getScreenOrientation2(cfg.orientation));
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Any changed key rebuilds the snapshot, because UserPrefs reads its values only in its
		// constructor.
		cfg = new UserPrefs(this);
		loadGlobalSettings();
	}

	/**
	 * Lays the pad out again clear of the banner strip; with null, the strip on the pad's isTop
	 * edge.
	 */
	public void layoutKeypad(View strip) {
		if (strip == null) {
			strip = findViewById(keypad.isTop ? R.id.kidadoViewTop : R.id.kidadoViewBottom);
		}
		// A hidden or gone strip counts as height 0, so the pad gets no margin. A visible 50 px
		// strip with isTop false gives margins 0, 0, 0, 50.
		int height = strip.getVisibility() == View.VISIBLE ? strip.getHeight() : 0;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) keypad.getLayoutParams();
		params.setMargins(0, keypad.isTop ? height : 0, 0, keypad.isTop ? 0 : height);
		keypad.setLayoutParams(params);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.emulator, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_fast_forward) {
			emulator.setFastForward(!emulator.isFastForward());
			// The check mark is read back from the emulator after the toggle, so it shows the
			// core's state.
			item.setChecked(emulator.isFastForward());
		} else if (id == R.id.menu_cheats) {
			showNewCheat();
		} else if (id == R.id.menu_settings) {
			startActivity(new Intent(this, com.lordavel.akekeke.EmulatorSettings.class));
		} else if (id == R.id.menu_help) {
			startActivity(new Intent(this, HelpActivity.class));
		} else {
			// Other ids go to the platform, and its answer is returned instead of true.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	private void showNewCheat() {
		// Inflated without a parent because the dialog hosts it. It is final so the OK handler can
		// read both fields.
		final View view = getLayoutInflater().inflate(R.layout.new_cheat, null);
		new AlertDialog.Builder(this).setTitle(R.string.new_cheat).setView(view)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String name = ((EditText) view.findViewById(R.id.cheat_name)).getText().toString();
						String code = ((EditText) view.findViewById(R.id.cheat_code)).getText().toString();
						// A rejected code shows a short toast, and the dialog closes either way.
						if (!emulator.addCheat(name, code)) {
							Toast.makeText(EmulatorActivity.this, R.string.invalid_cheat_code, Toast.LENGTH_SHORT).show();
						}
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}
}
