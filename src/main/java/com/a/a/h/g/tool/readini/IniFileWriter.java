/*
 * Turns an IniFile into text and writes it to a file path, returning true on success and false on
 * any exception. Each section becomes a "[name]" line followed by "name = value" lines ending in
 * '\n'. The NoNameTag variants drop the headers. The instance methods use the ini and path stored
 * by the constructor, and the static methods take them as arguments.
 */
package com.a.a.h.g.tool.readini;

import java.io.FileOutputStream;

public class IniFileWriter {
	public static final String ENCODING = "UTF-8";
	public IniFile ini = null;
	public String path = null;

	public IniFileWriter(IniFile ini, String path) {
		if (ini == null)
			throw new NullPointerException("IniFile = null.");
		// An empty path is rejected with the same exception type as a null one.
		if ((path == null) || (path.equals("")))
			throw new NullPointerException("path = null.");
		init(ini, path);
	}

	private void init(IniFile ini, String path) {
		this.path = path;
		this.ini = ini;
	}

	public static String toStringWrite(IniFile ini) {
		String result = "";
		for (int i = 0; i < ini.getCount(); i++) {
			IniSection iniSection = ini.getIniSection(i);
			int len = iniSection.getCount();
			// For example, a section "db" holding host=x produces "[db]\nhost = x\n".
			result = result + "[" + iniSection.name + "]" + "\n";
			for (int j = 0; j < len; j++) {
				IniItem iniItem = iniSection.getIniItem(j);
				result = result + iniItem.name + " = " + iniItem.value + "\n";
			}
		}
		return result;
	}

	public static String toStringWriteNoNameTag(IniFile ini) {
		String result = "";
		for (int i = 0; i < ini.getCount(); i++) {
			IniSection iniSection = ini.getIniSection(i);
			int len = iniSection.getCount();
			for (int j = 0; j < len; j++) {
				IniItem iniItem = iniSection.getIniItem(j);
				// With no headers the section boundaries are lost. Reading this text back puts
				// every item into a single section: the first existing one or a new "ini" section.
				result = result + iniItem.name + " = " + iniItem.value + "\n";
			}
		}
		return result;
	}

	public static boolean write(IniFile ini, String path) {
		String s = toStringWrite(ini);
		boolean flag = writeFileSdcardFile(path, s);
		return flag;
	}
	
	public static boolean writeFileSdcardFile(String fileName, String write_str) {
		boolean flag = false;
		FileOutputStream fos = null;
		try {
			// Opening replaces any existing content of the file, and a path that cannot be opened
			// ends in the catch, giving false.
			fos = new FileOutputStream(fileName);
			byte[] bytes = write_str.getBytes();
			fos.write(new String(bytes, "utf-8").getBytes());
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null)
				try {
					fos.close();
				} catch (Exception e) {
				}
		}
		return flag;
	}

	public static boolean writeNoNameTag(IniFile ini, String path) {
		boolean flag = writeFileSdcardFile(path, toStringWriteNoNameTag(ini));
		return flag;
	}

	public boolean write() {
		boolean flag = writeFileSdcardFile(path, toStringWrite(ini));
		return flag;
	}

	public boolean writeNoNameTag() {
		boolean flag = writeFileSdcardFile(path, toStringWriteNoNameTag(ini));
		return flag;
	}
}
