/*
 * Stand-in for the analytics SDK's MobclickAgent. There is no server here: the online
 * parameters are kept in this app's SharedPreferences file ONLINE_PARAMS, where a test or a
 * try sets them.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static final String ONLINE_PARAMS = "umeng_online_params";

	/** The online parameter for key, "" when there is none. */
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(ONLINE_PARAMS, Context.MODE_PRIVATE).getString(key, "");
	}

	/**
	 * Fetches nothing, unlike the real SDK.
	 */
	public static void updateOnlineConfig(Context context) {
	}

	public static void onPause(Context context) {
	}
}
