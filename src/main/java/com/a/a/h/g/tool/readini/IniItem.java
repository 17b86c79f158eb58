package com.a.a.h.g.tool.readini;

/**
 * One "name = value" line of an IniSection.
 */
public class IniItem {
	/**
	 * These empty defaults are always replaced by the constructor's arguments, null included.
	 */
	String name = "";
	String value = "";

	public IniItem(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
}
