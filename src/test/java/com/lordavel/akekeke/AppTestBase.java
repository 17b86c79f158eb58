package com.lordavel.akekeke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import co.o.a.a.a;

import com.a.a.h.g.ad_attach.AdManager;
import com.a.a.h.g.tool.AppkeyData;
import com.a.a.h.g.tool.UmengName;
import com.a.a.h.g.tool.UmengNameE;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts each test as a fresh process would: the online values of the settings back at their
 * defaults, the SDK's switches off. Helpers start the app as its launcher does.
 */
public abstract class AppTestBase {
	/**
	 * Captured at class load, before any test changes the values.
	 */
	static final Map<Enum<?>, String> DEFAULTS = new HashMap<>();
	static {
		for (UmengNameE e : UmengNameE.values()) DEFAULTS.put(e, e.getValue());
		for (UmengName e : UmengName.values()) DEFAULTS.put(e, e.getValue());
	}

	@Before
	public void freshProcess() {
		for (UmengNameE e : UmengNameE.values()) {
			e.setValue(DEFAULTS.get(e));
			// Marks the value as not fetched, so the next read goes online again.
			e.setIsGatData(false);
		}
		for (UmengName e : UmengName.values()) {
			e.setValue(DEFAULTS.get(e));
			e.setIsGatData(false);
		}
		// Static switches outlive a test, so they are reset here.
		a.biosPromptDue = false;
		AdManager.forceExit = false;
	}

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Sets an online parameter, as the analytics server would. */
	public static void online(String key, String value) {
		// commit writes synchronously, so a settings read right after sees the value.
		context().getSharedPreferences(MobclickAgent.ONLINE_PARAMS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** Reads the channel config as Z.run does. */
	public static void loadConfig() throws Exception {
		try (InputStream in = context().getAssets().open("appkey.ini")) {
			AppkeyData.getData(in.readAllBytes());
		}
	}

	static void installFactor() {
		PackageInfo info = new PackageInfo();
		info.packageName = MainActivity.factor;
		// Installs a package with the factor's name, so the app finds it installed.
		shadowOf(context().getPackageManager()).installPackage(info);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts MainActivity from the launcher and runs the main looper until the game loader answered. */
	static ActivityController<MainActivity> startMain() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
		// Polls up to 500 × 10 ms, about 5 s, until the progress dialog closes.
		for (int n = 0; n < 500 && main.get().pd.isShowing(); n++) {
			Thread.sleep(10);
			idle();
		}
		return main;
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The emulator screen that MainActivity starts, opened as the given class. */
	static <T extends Activity> ActivityController<T> startEmulator(Class<T> screen) throws Exception {
		startMain();
		// Builds the emulator from the intent MainActivity just started.
		ActivityController<T> emulator = Robolectric.buildActivity(screen, nextStarted()).setup();
		idle();
		return emulator;
	}
}
