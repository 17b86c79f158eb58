/*
 * Parses UTF-8 INI text line by line into a caller-supplied IniFile. The constructors only store
 * the target and an input stream, and read() does the parsing through the static read. Each
 * trimmed line is a header if, after cutting at the first ';', it starts with '[' and ends with
 * ']'. It is an item if an '=' has a non-empty name before it, and every other line is ignored.
 * read returns 0 on success or -1 on any exception, and it always closes the stream.
 */
package com.a.a.h.g.tool.readini;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IniFileReader {

	public static final String ENCODING = "UTF-8";
	public IniFile ini = null;
	InputStream is = null;

	public IniFileReader(IniFile ini, File file) {
		if (file == null)
			throw new NullPointerException("file = null.");
		// getInputStream returns null for a file it cannot open, so init then throws "InputStream
		// = null.".
		InputStream is = getInputStream(file.getAbsolutePath());
		init(ini, is);
	}

	public IniFileReader(IniFile ini, InputStream is) {
		init(ini, is);
	}

	public IniFileReader(IniFile ini, String path) {
		InputStream is = getInputStream(path);
		init(ini, is);
	}

	public IniFileReader(IniFile ini, byte[] bytes) {
		InputStream is = getInputStream(bytes);
		init(ini, is);
	}
	
	public static InputStream getInputStream(String path) {
		InputStream is = null;
		try {
			is = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			// The error is only printed, and the caller receives null.
			e.printStackTrace();
		}
		return is;
	}

	public static InputStream getInputStream(byte[] bytes) {
		if (bytes == null)
			throw new NullPointerException("bytes = null.");
		InputStream is = new ByteArrayInputStream(bytes);
		return is;
	}

	static String getItemName(String s) {
		// For example, " key = v ; c" gives "key".
		int location_tag = s.indexOf('=');
		if (location_tag == -1)
			return "";

		String s2 = s.substring(0, location_tag).trim();

		return s2;
	}

	static String getItemValue(String s) {
		int location_tag = s.indexOf('=');
		int location_notes = s.indexOf(';');

		String s2 = s;
		// With no '=', the value is the text before ';', or the whole string if there is no ';'.
		if (location_tag == -1) {
			if (location_notes != -1)
				s2 = s.substring(0, location_notes).trim();
		} else if (location_notes == -1) {
			// For example, "a = b ; c" takes the last branch and gives "b". read only calls this
			// for lines where '=' comes before any ';'.
			s2 = s.substring(location_tag + 1, s.length()).trim();
		} else {
			s2 = s.substring(location_tag + 1, location_notes).trim();
		}
		return s2;
	}

	private static String getSectionName(String s) {
		// Uses the first '[' and the first ']', so "[main] ; x" gives "main". Callers check
		// isSection first, so both brackets exist.
		String s2 = s.substring(s.indexOf('[') + 1, s.indexOf(']')).trim();
		return s2;
	}

	static boolean isItem(String s) {
		boolean flag = false;
		String temp = removeComments(s);

		if (!temp.equals("")) {
			int location_tag = temp.indexOf('=');
			if (location_tag != -1) {
				String name = temp.substring(0, location_tag).trim();
				if (name.length() > 0) {
					flag = true;
				}
			}
		}
		return flag;
	}

	static boolean isSection(String s) {
		boolean flag = false;

		String tmp = removeComments(s);
		if (!tmp.equals("")) {
			// Safe because tmp was just checked to be non-empty.
			char ch1 = tmp.charAt(0);
			char ch2 = tmp.charAt(tmp.length() - 1);
			if ((ch1 == '[') && (ch2 == ']')) {
				flag = true;
			}
		}
		return flag;
	}

	public static int read(IniFile ini, InputStream is) {
		if (ini == null)
			throw new NullPointerException("ini = null.");
		if (is == null)
			throw new NullPointerException("InputStream = null.");

		int rc = 0;

		BufferedReader br = null;
		try {
			// Bytes are decoded as UTF-8 regardless of the platform default.
			InputStreamReader isr = new InputStreamReader(is, ENCODING);
			br = new BufferedReader(isr);
			String s = null;
			IniSection section = null;
			while ((s = br.readLine()) != null) {
				String str2 = s.trim();
				if (!str2.equals("")) {
					if (isSection(str2)) {
						// A repeated header creates another section rather than reopening the
						// earlier one.
						section = ini.addIniSection(getSectionName(str2));
					} else if (isItem(str2)) {
						// 没有节头的项归入第一个节，没有则新建 "ini" 节
						if (section == null) {
							// Items before any header go into section 0, which may be a section
							// that was already in ini before this call; only if ini is empty is a
							// new "ini" section made.
							section = ini.getIniSection(0);
							if (section == null)
								section = ini.addIniSection("ini");
						}
						String name = getItemName(str2);
						String value = getItemValue(str2);
						IniItem item = new IniItem(name, value);
						section.addItem(item);
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a decoding or I/O error, gives -1, and sections and items
			// read up to that point stay in ini.
			rc = -1;
		} finally {
			// Closing the reader also closes the caller's stream, so one stream serves one read.
			if (br != null)
				try {
					br.close();
				} catch (Exception e) {
				}
		}
		return rc;
	}

	static String removeComments(String s) {
		// Everything from the first ';' is dropped, so "k = a;b" becomes "k = a" and a value
		// cannot contain ';'.
		if (s.contains(String.valueOf(';'))) {
			String str1 = s.substring(0, s.indexOf(';')).trim();
			return str1;
		}
		return s.trim();
	}

	public void init(IniFile ini, InputStream is) {
		if (ini == null)
			throw new NullPointerException("IniFile = null.");
		if (is == null)
			throw new NullPointerException("InputStream = null.");
		this.ini = ini;
		this.is = is;
	}

	public int read() {
		return read(this.ini, this.is);
	}
}
