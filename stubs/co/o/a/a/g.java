/*
 * Stand-in for the ad SDK's g: removes the old ROM zip.
 */
package co.o.a.a;

import java.io.File;

public class g {
	public static void a(File zip) {
		zip.delete();
	}
}
