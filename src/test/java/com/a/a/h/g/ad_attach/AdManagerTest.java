/*
 * Checks how AdManager files registered ids by their flag bits, and how its exit hook alternates.
 * Before each test the channel config is loaded, the settings singleton is pointed at
 * SettingDataE, the adapter class names are cleared and data is marked changed; then a manager is
 * taken over a fresh AdContainer.
 */
package com.a.a.h.g.ad_attach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.a.a.h.g.base.AdAdapter;
import com.a.a.h.g.tool.SettingDataE;
import com.a.a.h.g.tool.SettingDataInstance;
import com.lordavel.akekeke.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest extends AppTestBase {
	/**
	 * Adapter stub whose exit hook reports true and whose start hook reports false.
	 */
	public static class ExitAdapter extends AdAdapter {
		public boolean onExit() {
			return true;
		}

		public boolean onStart() {
			return false;
		}

		public void cleanChild() {
		}
	}

	AdManager manager;

	@Before
	public void manager() throws Exception {
		loadConfig();
		SettingDataInstance.isInit = true;
		SettingDataInstance.instanceClass = SettingDataE.class;
		AdContainer.adapterClassNames = new ArrayList();
		AdManager.dataChanged = true;
		manager = AdManager.getInstance(new AdContainer(Robolectric.setupActivity(Activity.class)));
	}

	@Test
	public void registerSortsAnIdByItsFlagsAndGoodFlags() {
		// Flags 5 has bits 1 and 4, so id 7 joins type1Ids and type4Ids but not type2Ids. Good
		// flags 4 puts it only in goodType4Ids.
		manager.register(7, 5, 4, ExitAdapter.class);
		// Flags 0 files id 9 nowhere and records no adapter class for it.
		manager.register(9, 0, 1, ExitAdapter.class);
		assertEquals(Arrays.asList(7), manager.type1Ids);
		assertEquals(Arrays.asList(), manager.type2Ids);
		assertEquals(Arrays.asList(7), manager.type4Ids);
		assertEquals(Arrays.asList(), manager.goodType1Ids);
		assertEquals(Arrays.asList(7), manager.goodType4Ids);
		assertEquals(ExitAdapter.class, manager.getAdapterClass(7));
		assertNull(manager.getAdapterClass(9));
		assertTrue(AdManager.hasFlag(5, 4));
		assertFalse(AdManager.hasFlag(5, 2));
	}

	@Test
	public void exitShowsEveryOtherTimeUnlessForced() {
		manager.register(4, 4, 0, ExitAdapter.class);
		manager.initAdapters();
		assertTrue(manager.onExit());
		assertFalse(manager.onExit());
		assertTrue(manager.onExit());
		// After true, false, true the next call would be false, but forceExit makes it true.
		AdManager.forceExit = true;
		assertTrue(manager.onExit());
	}
}
