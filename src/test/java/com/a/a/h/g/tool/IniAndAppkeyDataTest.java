/*
 * Checks the INI reader and writer on a sample text and on a write-and-read round trip. Also
 * checks the key-picking helpers of AppkeyData on the forms they accept and reject.
 */
package com.a.a.h.g.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.a.a.h.g.tool.readini.IniFile;
import com.a.a.h.g.tool.readini.IniFileReader;
import com.a.a.h.g.tool.readini.IniFileWriter;
import com.a.a.h.g.tool.readini.IniSection;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

public class IniAndAppkeyDataTest {

	@Test
	public void readsSectionsHeaderlessItemsAndCommentsThenWritesAndReadsBack() throws Exception {
		IniFile ini = new IniFile();
		String text = "a = 1 ; note\n; a comment line\n[one] ; c\nb=2\n=3\nno equals\n[two]\nc = x=y\n";
		// read returns 0 on success. The sample yields three sections: items before any header go
		// to one named ini, text after ; is dropped, and comment lines are skipped.
		assertEquals(0, new IniFileReader(ini, text.getBytes("UTF-8")).read());
		assertEquals(3, ini.getCount());
		assertEquals("ini", ini.getIniSection(0).getName());
		assertEquals("1", ini.getIniSection(0).getNameToIniItem("a").getValue());
		IniSection one = ini.getIniSection("one");
		// Only b survives in [one]: the line with an empty name and the line without = are both
		// dropped.
		assertEquals(1, one.getCount());
		assertEquals("2", one.getNameToIniItem("b").getValue());
		// A missing name gives an item with an empty value, not null.
		assertEquals("", one.getNameToIniItem("missing").getValue());
		// Only the first = splits the line, so the value keeps x=y.
		assertEquals("x=y", ini.getIniSection("two").getNameToIniItem("c").getValue());

		File file = File.createTempFile("config", ".ini");
		file.deleteOnExit();
		assertTrue(IniFileWriter.write(ini, file.getPath()));
		IniFile back = new IniFile();
		assertEquals(0, new IniFileReader(back, file).read());
		assertEquals(IniFileWriter.toStringWrite(ini), IniFileWriter.toStringWrite(back));
	}

	@Test
	public void keyFormsOfAppkeyData() {
		assertTrue(Arrays.asList("a:x", "b:y").contains(AppkeyData.randomBaiduKey("a,b:x,y")));
		// When there are fewer values than keys, each key is paired with itself.
		assertTrue(Arrays.asList("a:a", "b:b").contains(AppkeyData.randomBaiduKey("a,b:x")));
		assertEquals("k", AppkeyData.randomBaiduKey("k"));
		assertEquals("k:b", AppkeyData.randomBaiduKey("k:b"));
		// A blank key, or more than one colon, yields an empty string.
		assertEquals("", AppkeyData.randomBaiduKey(" :x"));
		assertEquals("", AppkeyData.randomBaiduKey("a:b:c"));

		assertTrue(Arrays.asList("a", "b").contains(AppkeyData.randomKey("a,,b")));
		assertEquals("", AppkeyData.randomKey(","));
		assertEquals("", AppkeyData.randomKey(null));
		assertEquals("a", AppkeyData.randomKey("a"));

		assertArrayEquals(new String[] { "k", "b" }, AppkeyData.getBad("k:b"));
		assertArrayEquals(new String[] { "k", "k" }, AppkeyData.getBad("k"));
	}
}
