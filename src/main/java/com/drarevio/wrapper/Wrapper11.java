/*
 * Static pass-throughs to Activity, MenuItem, View and ActionBar calls that need API level 11.
 */
package com.drarevio.wrapper;

import android.app.ActionBar;
import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

class Wrapper11 {
	public static void Activity_invalidateOptionsMenu(Activity activity) {
		activity.invalidateOptionsMenu();
	}
	public static void MenuItem_setShowAsAction(MenuItem item, boolean show) {
		// True shows the item in the action bar with its text, and false keeps it out of the
		// action bar.
		item.setShowAsAction(show ? MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT : MenuItem.SHOW_AS_ACTION_NEVER);
	}
	static void View_setSystemUiVisibility(View view, int visibility) {
		view.setSystemUiVisibility(visibility);
	}
	public static void displayHomeAsUp(Activity activity) {
		ActionBar bar = activity.getActionBar();
		bar.setDisplayHomeAsUpEnabled(true);
	}
}
