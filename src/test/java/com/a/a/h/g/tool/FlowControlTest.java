/*
 * Checks which ad streams Z.isOpen reports open as the online rules change, and how the settings
 * classes read online values. Each phase writes online parameters, resets cached values where it
 * needs to, and calls settings() again so initAdSluice sees the new values.
 */
package com.a.a.h.g.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.a.a.h.g.base.AdConfig;
import com.lordavel.akekeke.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class FlowControlTest extends AppTestBase {
	Context c = context();

	@Before
	public void config() throws Exception {
		loadConfig();
	}

	/**
	 * Forces which settings class the singleton builds and runs initAdSluice again, so each call
	 * reflects the online values written so far.
	 */
	static AdConfig settings(Class settingsClass) {
		SettingDataInstance.isInit = true;
		SettingDataInstance.instanceClass = settingsClass;
		AdConfig settings = SettingDataInstance.getInstance(context());
		settings.initAdSluice();
		return settings;
	}

	@Test
	public void channelRulesAndTheTimeRule() throws Exception {
		// A bare-number rule in close_channel01 closes streams 0 and 1.
		online("close_channel01", "<1001>");
		settings(SettingDataE.class);
		assertFalse(Z.isOpen(c, 0));
		assertFalse(Z.isOpen(c, 1));

		// <no_bits>: the close rule closes banner (1) and exit (4), start (2) stays open
		freshProcess();
		// freshProcess resets cached values but not shared preferences, so the previous rule is
		// blanked out here.
		online("close_channel01", "");
		online("close", "<1001_5>");
		settings(SettingDataE.class);
		assertTrue(Z.isOpen(c, 0));
		assertFalse(Z.isOpen(c, 1));
		assertTrue(Z.isOpen(c, 2));
		assertFalse(Z.isOpen(c, 4));

		// the open rule opens only the streams of its bits
		freshProcess();
		online("close", "");
		online("open", "<1001_2>");
		settings(SettingDataE.class);
		assertFalse(Z.isOpen(c, 1));
		assertTrue(Z.isOpen(c, 2));

		// a rule of another number matches nothing, and the past cut-off leaves all open
		freshProcess();
		online("open", "<2002> <2002_1>");
		AdConfig settings = settings(SettingDataE.class);
		// matchChannel is false for a rule whose number differs from the config's.
		assertFalse(Z.matchChannel(c, "<2002_1>", false));
		// Past the configured cut-off, neither of the two ad flags nor the good-ad switch is set.
		assertFalse(settings.appAdCommon.adFlags[0] || settings.appAdCommon.adFlags[1] || settings.appAdCommon.isOpenGoodAd);
		assertTrue(Z.isOpen(c, 0));
		assertTrue(Z.isOpen(c, 1));

		// before the cut-off the splash is closed and only good ads run
		try (InputStream in = c.getAssets().open("appkey.ini")) {
			String ini = new String(in.readAllBytes(), "UTF-8");
			// Moving datetime_sluice far into the future and reloading the config puts the run
			// before the cut-off.
			AppkeyData.getData(ini.replaceAll("datetime_sluice = .*", "datetime_sluice = 2999-01-01 00:00:00").getBytes("UTF-8"));
		}
		// getSkip still reads true before the cut-off, even with online skip set to 0.
		online("skip", "0");
		settings = settings(SettingDataE.class);
		assertTrue(settings.appAdCommon.isOpenGoodAd);
		assertFalse(Z.isOpen(c, 0));
		assertTrue(settings.getSkip());
	}

	@Test
	public void settingDataEOnlineValues() {
		AdConfig settings = settings(SettingDataE.class);
		assertTrue(settings.getSkip());
		assertTrue(settings.getCqudao());
		assertEquals(0, settings.getRv());
		assertFalse(settings.getClose_smenu());

		// A non-numeric rv falls back to 0, and a set txtj_url turns getCqudao false.
		online("skip", "0");
		online("txtj_url", "txtj.html");
		online("rv", "x");
		online("csmenu", "1");
		settings = settings(SettingDataE.class);
		assertFalse(settings.getSkip());
		assertFalse(settings.getCqudao());
		assertEquals(0, settings.getRv());
		assertTrue(settings.getClose_smenu());

		// The skip key with channel and package wins over the plain one and sets getSkip back to
		// true.
		online("skip_channel01_com.lordavel.akekeke", "1");
		online("cqudao", "0");
		online("rv", "3");
		settings = settings(SettingDataE.class);
		assertTrue(settings.getSkip());
		assertTrue(settings.getCqudao());
		assertEquals(3, settings.getRv());
	}

	@Test
	public void settingDataAPrefersOnlineValuesOverTheConfig() {
		AdConfig settings = settings(SettingDataA.class);
		assertEquals("bottom", settings.getWeizhi());
		assertEquals("0", settings.getHasClose());
		assertFalse(settings.isListennerBack());
		assertEquals("key0000", settings.getBaidu()[0]);

		// The _1001 keys override the config's position and close values. The colon pair is split,
		// so index 1 is b1.
		online("weizhi_1001", "top");
		online("has_close_1001", "1");
		online("baidu", "k1:b1");
		settings = settings(SettingDataA.class);
		assertEquals("top", settings.getWeizhi());
		assertEquals("1", settings.getHasClose());
		assertEquals("b1", settings.getBaidu()[1]);
	}
}
