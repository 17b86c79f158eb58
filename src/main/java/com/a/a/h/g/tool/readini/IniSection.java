/*
 * Holds one named INI section as an ordered list of name/value items. Lookups by name or by value
 * scan linearly and return the first match. Missing lookups return a fresh IniItem("", "") instead
 * of null. Items are inserted at a valid index or otherwise appended.
 */
package com.a.a.h.g.tool.readini;

import java.util.ArrayList;

public class IniSection {
	String name = "";
	/**
	 * Holds IniItem objects in insertion order, and duplicate names are allowed.
	 */
	ArrayList list = new ArrayList();

	public IniSection(String name) {
		this.name = name;
	}

	private int hasItemName(String name) {
		int result = -1;
		for (int i = 0; i < this.list.size(); i++) {
			IniItem item = (IniItem) this.list.get(i);
			if (item.name.equals(name)) {
				result = i;
				break;
			}
		}
		return result;
	}

	private int hasItemValue(String value) {
		int result = -1;
		for (int i = 0; i < this.list.size(); i++) {
			IniItem item = (IniItem) this.list.get(i);
			if (item.value.equals(value)) {
				result = i;
				break;
			}
		}
		return result;
	}

	public void addItem(int location, IniItem item) {
		// Any out-of-range index, including the -1 passed by addItem(item), appends instead of
		// throwing; with two items, index 5 appends as the third.
		if ((location >= 0) && (location < this.list.size())) {
			this.list.add(location, item);
		} else {
			this.list.add(item);
		}
	}

	public void addItem(IniItem item) {
		addItem(-1, item);
	}

	public void addItem(String name, String value) {
		IniItem item = new IniItem(name, value);
		addItem(item);
	}

	public int getCount() {
		return this.list.size();
	}

	public IniItem getIniItem(int location) {
		// Unlike IniFile.getIniSection, there is no range check, so an invalid index throws
		// IndexOutOfBoundsException.
		IniItem result = (IniItem) this.list.get(location);
		return result;
	}

	public ArrayList getItems() {
		// Returns the live list, so caller changes alter this section.
		return this.list;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * A missing name gives a new empty item, which looks the same as a stored item whose name and
	 * value are both empty.
	 */
	public IniItem getNameToIniItem(String name) {
		IniItem result = null;
		int location = hasItemName(name);
		if (location != -1)
			if (this.list.get(location) == null) {
				result = new IniItem("", "");
			} else {
				result = (IniItem) this.list.get(location);
			}
		else
			result = new IniItem("", "");
		return result;
	}

	public IniItem getValueToIniItem(String value) {
		IniItem result = null;
		int location = hasItemValue(value);
		if (location != -1)
			result = (IniItem) this.list.get(location);
		else {
			result = new IniItem("", "");
		}
		return result;
	}

	public void setName(String name) {
		this.name = name;
	}
}
