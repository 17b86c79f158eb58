package com.a.a.h.g.a;

/**
 * 字符串工具
 */
public class StringTools {
	/** null 或 "" 时为 true */
	public static boolean isEmpty(String s) {
		// The null test comes first, so length() is never called on null.
		return s == null || s.length() == 0;
	}
}
