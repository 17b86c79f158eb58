/*
 * Supplies the fixed type "gba" that CopyDataSave maps to folders.
 */
package com.lordavel.akekeke;

public class EmulatorType {
		static String type = "gba";

		public static String getType() {
			return type;
		}
}
