/*
 * Wraps two API 14 calls: checking for a permanent menu key and turning off the action bar's home
 * button.
 */
package com.drarevio.wrapper;

import android.app.ActionBar;
import android.app.Activity;
import android.view.ViewConfiguration;

class Wrapper14 {
	static boolean ViewConfiguration_hasPermanentMenuKey(ViewConfiguration viewConfig) {
		return viewConfig.hasPermanentMenuKey();
	}
	public static void disableHomeButton(final Activity activity) {
		ActionBar actionBar = activity.getActionBar();
		actionBar.setHomeButtonEnabled(false);
	}	
}
