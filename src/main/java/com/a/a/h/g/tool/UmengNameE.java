package com.a.a.h.g.tool;

import android.content.Context;

import com.a.a.h.g.a.StringTools;
import com.umeng.analytics.MobclickAgent;

/**
 * 友盟在线参数的Key及默认值
 */
public enum UmengNameE {
	/**
	 * These are the same fields as UmengName, with their own defaults, such as skip="1",
	 * weizhi="bottom" and rv="0".
	 */
	mrtj_url("", "mrtj_url", false), skip("1", "skip", false), skip_channel_packname("", "skip_",false), txtj_url("", "txtj_url", false), csmenu("0", "csmenu", false), cqudao("", "cqudao", false), rv("0", "rv", false),
	weizhi("bottom", "weizhi", false), weizhi2("left", "weizhi2", false), 
	
	baidu1("", "bad_key", false), baidu("", "baidu", false), ksu("", "ksu", false), loop_start_pop_time("10", "loop_start_pop_time", false),
	/**
	 * Both close_channel entries share the base key "close_". Their suffixes are set by setKey.
	 */
	open("", "open", false), close("", "close", false), close_channel("", "close_", false), close_channel_packName("", "close_", false);

	private String oldKey = "";
	private String value = null;
	private String key = null;
	
	// IsGetData：是否获取到数据
	private boolean isGatData = false;

	private UmengNameE(String defaultValue, String oldKey, boolean isGatData) {
		this.value = defaultValue;
		this.oldKey = oldKey;
		this.key = oldKey;
		this.isGatData = isGatData;
	}

	/** 获取友盟的在线参数值，取到后不再重新获取 */
	public final String getUmengValue(final Context c) {
		// An empty key never queries online parameters and keeps the current value.
		if (StringTools.isEmpty(key)) return value;

		if (isGatData) {
			return value;
		}

		// An empty online result leaves the flag unset, so a later call queries again.
		String value = MobclickAgent.getConfigParams(c, key);
		if (!StringTools.isEmpty(value)) {
			isGatData = true;
			this.value = value;
		}

		return this.value;
	}
	
	/** 获取当前值 */
	public final String getValue() {
		return value;
	}

	/** 设置数值 */
	public final void setValue(String s) {
		value = s;
	}

	public final void setIsGatData(boolean isGatData) {
		this.isGatData = isGatData;
	}

	/**
	 * 在原始key后面加上s
	 */
	public final void setKey(String s) {
		// Always rebuilds from the base key, so repeated calls do not stack suffixes.
		key = oldKey;
		key += s;
	}

	public final String getKey() {
		return key;
	}

	/** 重置获取标记 */
	public static void onDestroy() {
		UmengNameE[] values = UmengNameE.values();
		for (int i = 0, n = values.length; i < n; i++) {
			values[i].isGatData = false;
		}
	}

	/**
	 * 获取所有在线参数的值。<br>
	 * 如果要更新，先调用 {@link #onDestroy()}。
	 */
	public static void getAllUmengValue(final Context c) {
		UmengNameE[] values = UmengNameE.values();
		for (int i = 0, n = values.length; i < n; i++) {
			values[i].getUmengValue(c);
		}
	}

}
