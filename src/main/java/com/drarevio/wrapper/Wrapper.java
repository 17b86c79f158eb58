/*
 * Calls Wrapper11.displayHomeAsUp only when the device's API level is 11 or higher; older releases
 * do nothing.
 */
package com.drarevio.wrapper;

import android.app.Activity;
import android.os.Build;

public class Wrapper {
	public static final int SDK_INT = Build.VERSION.SDK_INT;

	public static void displayHomeAsUp(Activity activity) {
		if (SDK_INT >= 11) {
			Wrapper11.displayHomeAsUp(activity);
		}
	}
}
