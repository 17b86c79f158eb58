/*
 * Keeps an ordered list of INI sections that the reader fills and the writer walks by index.
 * Sections are found by position or by a linear name scan, and out-of-range positions give null.
 * Sections with the same name can coexist because adding never checks names.
 */
package com.a.a.h.g.tool.readini;

import java.util.ArrayList;

public class IniFile {
	/**
	 * Holds IniSection objects in insertion order; index 0 receives items that appear before any
	 * section header.
	 */
	ArrayList list = new ArrayList();

	public IniFile() {
	}
	
	/**
	 * 添加一个新的节名字
	 */
	public IniSection addIniSection(String name) {
		// Appends without checking for an existing section of the same name.
		IniSection section = new IniSection(name);
		addIniSection(section);
		return section;
	}

	public void addIniSection(int location, IniSection section) {
		list.add(location, section);
	}

	public void addIniSection(IniSection section) {
		list.add(section);
	}

	public int getCount() {
		return this.list.size();
	}

	/**
	 * 获取指定索引的节
	 * @param location -> 0 到 getCount() - 1，超出范围返回 null
	 * @return IniSection
	 */
	public IniSection getIniSection(int location) {
		IniSection section = null;
		// This range check turns the -1 from hasSection into null instead of an exception.
		if ((location >= 0) && (location <= this.list.size() - 1))
			section = (IniSection) this.list.get(location);
		return section;
	}
	
	public IniSection getIniSection(String section_name) {
		int location = hasSection(section_name);
		return getIniSection(location);
	}

	public int hasSection(String name) {
		int location = -1;
		for (int i = 0; i < this.list.size(); i++) {
			IniSection section = (IniSection) this.list.get(i);
			// The first match wins, so a later section with a duplicate name cannot be reached by
			// name.
			if (section.name.equals(name)) {
				location = i;
				break;
			}
		}
		return location;
	}
	
	

}
