package com.a.a.h.g.a;

import android.util.Log;

/**
 * 日志
 */
public class a {
	static final String TAG = "akekeke";

	public static void a(String msg) {
		a(TAG, msg);
	}

	public static void a(String tag, String msg) {
		Log.d(tag, msg);
	}
}
