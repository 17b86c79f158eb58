/*
 * Checks MathTools' number test and its two distance helpers, including their sentinel results.
 */
package com.a.a.h.g.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MathToolsTest {

	@Test
	public void isNumAcceptsSignedDecimalsOnly() {
		for (String s : new String[] { "12", "-3.5", ".5", "+" }) {
			assertTrue(s, MathTools.isNum(s));
		}
		// A trailing dot, an exponent or a space makes the text not a number, though a lone sign
		// passes.
		for (String s : new String[] { null, "", "1e3", "1.", "abc", "2 " }) {
			assertFalse(s, MathTools.isNum(s));
		}
	}

	@Test
	public void distanceSentinelsAndUnits() {
		assertEquals("", MathTools.distance(0, 116.4, 39.9, 116.4));
		assertEquals("", MathTools.distance(39.9, -1, 39.9, 116.4));
		// 0.001 degree of latitude is about 111 m. Below a kilometre the result is whole metres;
		// above it, kilometres with one decimal.
		assertEquals("111m", MathTools.distance(39.9, 116.4, 39.901, 116.4));
		assertEquals("1.1km", MathTools.distance(39.9, 116.4, 39.91, 116.4));
		assertEquals(-1, MathTools.distance1(0, 1, 1, 1), 0);
		assertEquals(111.2, MathTools.distance1(39.9, 116.4, 40.9, 116.4), 0.1);
		// A degree of longitude shrinks with latitude, to about 85.3 km at 39.9 degrees.
		assertEquals(85.3, MathTools.distance1(39.9, 116.4, 39.9, 117.4), 0.1);
	}
}
