/*
 * Stand-in for the analytics SDK's AnalyticsConfig: keeps the app key and channel it is given.
 */
package com.umeng.analytics;

public class AnalyticsConfig {
	static String appkey;
	static String channel;

	public static void setAppkey(String key) {
		appkey = key;
	}

	public static void setChannel(String c) {
		channel = c;
	}
}
