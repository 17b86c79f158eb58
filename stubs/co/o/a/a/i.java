/*
 * Stand-in for the ad SDK's i: the emulator's folder on external storage, made if missing.
 */
package co.o.a.a;

import android.os.Environment;

import java.io.File;

public class i {
	public static File a() {
		File dir = new File(Environment.getExternalStorageDirectory(), "GBA");
		dir.mkdirs();
		return dir;
	}
}
