package com.a.a.h.g.tool;

/**
 * Only declares a native entry point that takes one object.
 */
public class H {

	public static native void initView(Object param0);
}
