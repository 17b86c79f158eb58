package com.a.a.h.g.tool;

import android.content.Context;

import com.a.a.h.g.base.AdConfig;

public class SettingDataInstance {
	/**
	 * Setting isInit makes the next getInstance build a new instance from instanceClass.
	 */
	public static boolean isInit = false;
	static AdConfig INSTANCE;
	public static Class instanceClass = null;

	/** 获取设置类实例，isInit 为 true 时重新创建。 */
	public static AdConfig getInstance(Context c) {
		synchronized (SettingDataInstance.class) {
			if (INSTANCE == null || isInit) {
				try {
					if( isInit ) isInit = false; 
					// instanceClass must have a public (Context) constructor. If reflection fails,
					// the exception is swallowed and the previous instance is returned, which may
					// be null.
					INSTANCE = (AdConfig) instanceClass.getConstructor(Context.class).newInstance(c);
				} catch (Exception e) {
				}
			}
			return INSTANCE;
		}
	}

}
