/*
 * Sends debug-level messages to the Android log, under a fixed default tag unless a tag is given.
 */
package com.a.a.h.g.log;

import android.util.Log;

/**
 * 日志
 */
public class AppLog {
	static final String TAG = "akekeke";

	public static void log(String msg) {
		log(TAG, msg);
	}

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}
