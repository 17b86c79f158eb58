/*
 * Parses text by a SimpleDateFormat pattern, with a new formatter each call, so no instance is
 * shared between calls.
 */
package com.a.a.h.g.a;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateTools {
	/** 按 pattern 把 text 解析成日期，解析不了时抛出异常 */
	public static Date parse(String text, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern).parse(text);
	}
}
